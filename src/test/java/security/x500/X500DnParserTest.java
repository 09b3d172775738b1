package security.x500;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.security.auth.x500.X500Principal;
import org.junit.Test;

public class X500DnParserTest {

    @Test
    public void readsTheKeywordAndEscapedCharacters() {
        X500DnParser parser = new X500DnParser(new X500Principal("CN=4a\\,b, O=x"));
        assertEquals("CN", parser.readKeyword());
        assertEquals(3, parser.pos);
        assertEquals(0x4a, parser.readHexByte(parser.pos));
        parser.pos = 5;
        assertEquals(',', parser.readChar());
        parser.pos = 9;
        assertEquals("O", parser.readKeyword());
    }

    @Test
    public void aMalformedNameThrows() {
        X500DnParser parser = new X500DnParser(new X500Principal("CN=a\\ "));
        assertThrows(IllegalStateException.class, () -> parser.readHexByte(0));
        parser.pos = 3;
        assertThrows(IllegalStateException.class, parser::readKeyword);
    }
}
