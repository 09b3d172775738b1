// Stand-in for io.grpc.MethodDescriptor (type only).
package app.rpc.context;

public final class p0_2<RequestT, ResponseT> {
}
