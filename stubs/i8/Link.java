// Stand-in for io.perfmark.Link (its constructor is package-private in perfmark-api).
package i8;

public final class Link {
    public final long linkId;
    public final int kind;

    public Link(long linkId, int kind) {
        this.linkId = linkId;
        this.kind = kind;
    }
}
