// Stand-in for io.grpc.ConnectivityState (the state OutOfBandChannel reports).
package app.rpc.context;

public enum n_2 {
    IDLE
}
