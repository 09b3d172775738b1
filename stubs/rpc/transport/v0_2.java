// Stand-in for io.grpc.internal.InternalSubchannel (package-private in grpc-core): r is its in-use aggregator.
package rpc.transport;

import java.util.HashSet;
import java.util.Set;

public class v0_2 {
    public final InUseStateAggregator r = new InUseStateAggregator();

    /** Stand-in for io.grpc.internal.InUseStateAggregator: h(..) is updateObjectInUse(..). */
    public static final class InUseStateAggregator {
        public final Set<x_2> inUseObjects = new HashSet<>();

        public void h(x_2 transport, boolean inUse) {
            if (inUse) {
                inUseObjects.add(transport);
            } else {
                inUseObjects.remove(transport);
            }
        }
    }
}
