// Stand-in for io.grpc.internal.ConnectionClientTransport (type only).
package rpc.transport;

public interface ConnectionClientTransport {
}
