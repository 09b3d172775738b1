// Stand-in for io.perfmark.Link (its constructor is package-private in perfmark-api).
package i8;

public final class u_2 {
    public final long linkId;
    public final int kind;

    public u_2(long linkId, int kind) {
        this.linkId = linkId;
        this.kind = kind;
    }
}
