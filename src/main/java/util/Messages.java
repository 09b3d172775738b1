package util;

/**
 * The messages of the generated mapper's error paths: the message followed by the value.
 */
public final class Messages {

    private Messages() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
