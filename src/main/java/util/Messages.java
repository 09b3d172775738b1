package util;

/**
 * The message concatenation that the app's generated mapper calls in its error paths (the shrinker moved
 * the string building of "..." + tag here).
 */
public final class Messages {

    private Messages() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
