// Stand-in for io.grpc.InternalInstrumented (only its log id, which OutOfBandChannel implements).
package app.rpc.context;

public interface d0_2<T> {
    e0_2 e();
}
