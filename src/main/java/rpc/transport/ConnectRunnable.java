package rpc.transport;

public class ConnectRunnable implements Runnable {
    public final InternalSubchannel manager;
    public final ConnectionClientTransport transport;
    public final boolean force;

    public ConnectRunnable(InternalSubchannel manager, ConnectionClientTransport transport, boolean force) {
        this.manager = manager;
        this.transport = transport;
        this.force = force;
    }

    @Override
    public void run() {
        // force is passed through unchanged to whichever thread runs this.
        this.manager.inUseStateAggregator.updateObjectInUse(this.transport, this.force);
    }
}
