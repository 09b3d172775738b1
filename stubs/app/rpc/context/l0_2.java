// Stand-in for io.grpc.ManagedChannel (grpc's has more abstract members than OutOfBandChannel implements).
package app.rpc.context;

public abstract class l0_2 {
    public abstract String a();

    public abstract <RequestT, ResponseT> f_2<RequestT, ResponseT> h(p0_2<RequestT, ResponseT> method, c_2 callOptions);

    public abstract l0_2 m();

    public abstract void l();

    public abstract n_2 j(boolean requestConnection);
}
