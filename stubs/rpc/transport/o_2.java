// Stand-in for io.grpc.internal.ClientCallImpl (package-private in grpc-core): the call made for a method and its options.
package rpc.transport;

import app.rpc.context.c_2;
import app.rpc.context.f_2;
import app.rpc.context.p0_2;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class o_2<RequestT, ResponseT> extends f_2<RequestT, ResponseT> {
    public final p0_2<RequestT, ResponseT> method;
    public final Executor callExecutor;
    public final c_2 callOptions;

    public o_2(p0_2<RequestT, ResponseT> method, Executor executor, c_2 callOptions, Object clientTransportProvider,
            ScheduledExecutorService deadlineCancellationExecutor, Object channelCallsTracer, boolean retryEnabled) {
        this.method = method;
        this.callExecutor = executor;
        this.callOptions = callOptions;
    }
}
