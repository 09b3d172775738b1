package app.model2;

/**
 * Both bounds are stored as given, with no check that start is at most end.
 */
public final class IndexRange {

    public final int end;

    public final int start;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
