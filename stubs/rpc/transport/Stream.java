// Stand-in for the stream type a StreamFactory returns (library type not identified; type only).
package rpc.transport;

public final class Stream {
}
