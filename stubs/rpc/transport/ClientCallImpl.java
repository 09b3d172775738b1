// Stand-in for io.grpc.internal.ClientCallImpl (package-private in grpc-core): the call made for a method and its options.
package rpc.transport;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps only the method, executor and options; the transport provider, deadline executor, calls
 * tracer and retry flag that grpc-core's call uses are ignored.
 */
public final class ClientCallImpl<RequestT, ResponseT> extends ClientCall<RequestT, ResponseT> {
    public final MethodDescriptor<RequestT, ResponseT> method;
    public final Executor callExecutor;
    public final CallOptions callOptions;

    public ClientCallImpl(MethodDescriptor<RequestT, ResponseT> method, Executor executor, CallOptions callOptions, Object clientTransportProvider,
            ScheduledExecutorService deadlineCancellationExecutor, Object channelCallsTracer, boolean retryEnabled) {
        this.method = method;
        this.callExecutor = executor;
        this.callOptions = callOptions;
    }

    // No transport stands behind this call: it can be made, not started.
    @Override
    public void start(ClientCall.Listener<ResponseT> listener, Metadata headers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void request(int numMessages) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel(String message, Throwable cause) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void halfClose() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendMessage(RequestT message) {
        throw new UnsupportedOperationException();
    }
}
