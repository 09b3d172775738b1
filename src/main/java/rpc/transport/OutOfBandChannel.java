package rpc.transport;

import java.util.logging.Logger;

import app.rpc.context.c1_2;
import app.rpc.context.c_2;
import app.rpc.context.d0_2;
import app.rpc.context.e0_2;
import app.rpc.context.f_2;
import app.rpc.context.l0_2;
import app.rpc.context.n_2;
import app.rpc.context.p0_2;

/**
 * Channel whose state always reads IDLE and whose calls are built straight from method and
 * options.
 */
public final class OutOfBandChannel extends l0_2 implements d0_2<Object> {
    static {
        Logger.getLogger(OutOfBandChannel.class.getName());
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public <RequestT, ResponseT> f_2<RequestT, ResponseT> h(final p0_2<RequestT, ResponseT> method, c_2 callOptions) {
        // Every call gets a new call object built from method and callOptions.
        return new o_2<>(method, callOptions.b, callOptions, null, null, null, false);
    }

    @Override
    public l0_2 m() {
        c1_2.m.g("OobChannel.shutdownNow() called");
        throw null;
    }

    @Override
    public void l() {
        throw null;
    }

    @Override
    public n_2 j(boolean requestConnection) {
        // Always IDLE, whatever requestConnection is.
        return n_2.IDLE;
    }

    @Override
    public e0_2 e() {
        return null;
    }

    @Override
    public String toString() {
        com.google.common.base.MoreObjects.toStringHelper(this);
        throw null;
    }

}
