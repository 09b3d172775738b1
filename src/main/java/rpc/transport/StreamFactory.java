package rpc.transport;

public interface StreamFactory {
    /**
     * Returns the stream for the given streamId.
     */
    z2_2 getStream(int streamId);
}
