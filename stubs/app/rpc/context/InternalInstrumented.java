// Stand-in for io.grpc.InternalInstrumented (only its log id, which OutOfBandChannel implements; grpc's also asks for getStats()).
package app.rpc.context;

import io.grpc.InternalWithLogId;

public interface InternalInstrumented<T> extends InternalWithLogId {
}
