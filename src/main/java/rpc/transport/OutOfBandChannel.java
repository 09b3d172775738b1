/*
 * Managed channel whose calls are built directly as ClientCallImpl instances on the executor taken
 * from each call's options. It reports itself as idle and returns null for its authority and log
 * id.
 */
package rpc.transport;

import java.util.logging.Logger;

import app.rpc.context.InternalInstrumented;
import app.rpc.context.ManagedChannel;
import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ConnectivityState;
import io.grpc.InternalLogId;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

public final class OutOfBandChannel extends ManagedChannel implements InternalInstrumented<Object> {
    static {
        Logger.getLogger(OutOfBandChannel.class.getName());
    }

    @Override
    public String authority() {
        return null;
    }

    @Override
    public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(final MethodDescriptor<RequestT, ResponseT> method, CallOptions callOptions) {
        // The call's executor is read from callOptions, so no channel-level executor is involved.
        return new ClientCallImpl<>(method, callOptions.getExecutor(), callOptions, null, null, null, false);
    }

    @Override
    public ManagedChannel shutdownNow() {
        Status.UNAVAILABLE.withDescription("OobChannel.shutdownNow() called");
        throw null;
    }

    @Override
    public void resetConnectBackoff() {
        throw null;
    }

    @Override
    public ConnectivityState getState(boolean requestConnection) {
        // The requestConnection flag is ignored, and the state is IDLE in every case.
        return ConnectivityState.IDLE;
    }

    @Override
    public InternalLogId getLogId() {
        return null;
    }

    @Override
    public String toString() {
        com.google.common.base.MoreObjects.toStringHelper(this);
        throw null;
    }

}
