package util.perfmark;

import i8.Link;

public class NoopPerfMarkImpl {
    public static final Tag NO_TAG = new Tag("", Long.MIN_VALUE);
    public static final Link NO_LINK = new Link(Long.MIN_VALUE, 1);

    /**
     * Only the shared NO_TAG instance is accepted, compared by identity. Any other tag
     * throws AssertionError.
     */
    public NoopPerfMarkImpl(Tag placeholder) {
        if (placeholder != NO_TAG) {
            throw new AssertionError("nope");
        }
    }
}
