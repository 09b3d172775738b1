// Stand-in for io.grpc.internal.InternalSubchannel (package-private in grpc-core): only its in-use aggregator.
package rpc.transport;

import java.util.HashSet;
import java.util.Set;

public class InternalSubchannel {
    public final InUseStateAggregator inUseStateAggregator = new InUseStateAggregator();

    /** Stand-in for io.grpc.internal.InUseStateAggregator: the transports in use. */
    public static final class InUseStateAggregator {
        public final Set<ConnectionClientTransport> inUseObjects = new HashSet<>();

        public void updateObjectInUse(ConnectionClientTransport transport, boolean inUse) {
            if (inUse) {
                inUseObjects.add(transport);
            } else {
                inUseObjects.remove(transport);
            }
        }
    }
}
