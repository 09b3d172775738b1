// Stand-in for io.grpc.InternalLogId (type only).
package app.rpc.context;

public final class e0_2 {
}
