// Stand-in for the trailers type of TransportCallbacks (library type not identified; type only).
package app.rpc.context;

public final class Trailers {
}
