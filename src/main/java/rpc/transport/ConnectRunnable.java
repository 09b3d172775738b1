/*
 * Deferred task that reports a transport's in-use flag to the owning subchannel's in-use
 * aggregator when run; its fields are final, so the report reflects the state at creation time.
 */
package rpc.transport;

public class ConnectRunnable implements Runnable {
    public final InternalSubchannel manager;
    public final ConnectionClientTransport transport;
    public final boolean inUse;

    public ConnectRunnable(InternalSubchannel manager, ConnectionClientTransport transport, boolean inUse) {
        this.manager = manager;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        // inUse is passed through unchanged to whichever thread runs this.
        this.manager.inUseStateAggregator.updateObjectInUse(this.transport, this.inUse);
    }
}
