// Stand-in for io.grpc.Status: m is UNAVAILABLE, g(..) is withDescription(..).
package app.rpc.context;

public final class c1_2 {
    public static final c1_2 m = new c1_2(null);
    public final String description;

    private c1_2(String description) {
        this.description = description;
    }

    public c1_2 g(String description) {
        return new c1_2(description);
    }
}
