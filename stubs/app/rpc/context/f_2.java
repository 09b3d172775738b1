// Stand-in for io.grpc.ClientCall (type only: its real subclass ClientCallImpl is package-private).
package app.rpc.context;

public abstract class f_2<RequestT, ResponseT> {
}
