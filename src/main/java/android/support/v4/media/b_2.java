package android.support.v4.media;

/**
 * The shrinker's outlined start of a message built with a StringBuilder (named as its callers name it).
 */
public final class b_2 {

    private b_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
