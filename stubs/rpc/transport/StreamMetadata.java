// Stand-in for the metadata type of TransportCallbacks.onMetadata (library type not identified; type only).
package rpc.transport;

public final class StreamMetadata {
}
