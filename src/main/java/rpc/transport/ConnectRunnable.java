package rpc.transport;

public class ConnectRunnable implements Runnable {
    public final v0_2 manager;
    public final x_2 transport;
    public final boolean force;

    public ConnectRunnable(v0_2 manager, x_2 transport, boolean force) {
        this.manager = manager;
        this.transport = transport;
        this.force = force;
    }

    @Override
    public void run() {
        // force is passed through unchanged to whichever thread runs this.
        this.manager.r.h(this.transport, this.force);
    }
}
