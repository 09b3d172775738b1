// Stand-in for the status type of TransportCallbacks.onStatus (library type not identified; type only).
package rpc.transport;

public final class StreamStatus {
}
