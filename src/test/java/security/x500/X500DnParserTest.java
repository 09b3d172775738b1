/*
 * Drives X500DnParser directly through its position field on a principal's name: keyword reading,
 * a hex pair, an escaped character, and errors on input that does not fit.
 */
package security.x500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.security.auth.x500.X500Principal;
import org.junit.Test;

public class X500DnParserTest {

    @Test
    public void readsTheKeywordAndEscapedCharactersAndRefusesMalformedNames() {
        X500DnParser parser = new X500DnParser(new X500Principal("CN=4a\\,b, O=x"));
        assertEquals("CN", parser.readKeyword());
        // readKeyword leaves pos just past the '=' of "CN=", which is 3.
        assertEquals(3, parser.pos);
        // Read from there, the pair "4a" gives 0x4a.
        assertEquals(0x4a, parser.readHexByte(parser.pos));
        parser.pos = 5;
        // The backslash-escaped comma is returned as a single ','.
        assertEquals(',', parser.readChar());
        parser.pos = 9;
        assertEquals("O", parser.readKeyword());

        X500DnParser malformed = new X500DnParser(new X500Principal("CN=a\\ "));
        // Index 0 holds "CN", which is not a hex pair, so readHexByte throws.
        assertThrows(IllegalStateException.class, () -> malformed.readHexByte(0));
        malformed.pos = 3;
        assertThrows(IllegalStateException.class, malformed::readKeyword);
    }
}
