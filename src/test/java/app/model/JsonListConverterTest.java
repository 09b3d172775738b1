/*
 * Checks JsonListConverter's day lists both ways, epoch milliseconds to a Timestamp, and the
 * rejection of malformed JSON.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonSyntaxException;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class JsonListConverterTest {

    @Test
    public void convertsDayListsAndTimestamps() {
        assertEquals("[1,2,7]", JsonListConverter.toJson(Arrays.asList(1, 2, 7)));
        // Whitespace around the array is accepted.
        assertEquals(Arrays.asList(1, 2, 7), JsonListConverter.fromJson(" [1,2,7] "));
        assertEquals(new Date(1234567L), JsonListConverter.toDate(1234567L).toDate());
        // A null column value stays null.
        assertNull(JsonListConverter.toDate(null));
        // Trailing data after a complete array is rejected, and so is an unclosed array.
        assertThrows(JsonSyntaxException.class, () -> JsonListConverter.fromJson("[1,2] 3"));
        assertThrows(JsonSyntaxException.class, () -> JsonListConverter.fromJson("[1,2"));
    }
}
