// Stand-in for io.grpc.CallOptions: b is its executor.
package app.rpc.context;

import java.util.concurrent.Executor;

public final class c_2 {
    public Executor b;
}
