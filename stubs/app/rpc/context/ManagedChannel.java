// Stand-in for io.grpc.ManagedChannel (grpc's has more abstract members than OutOfBandChannel implements).
package app.rpc.context;

import io.grpc.Channel;
import io.grpc.ConnectivityState;

public abstract class ManagedChannel extends Channel {
    public abstract ManagedChannel shutdownNow();

    public abstract void resetConnectBackoff();

    public abstract ConnectivityState getState(boolean requestConnection);
}
