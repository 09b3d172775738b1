/*
 * Looks up the Stream for a given stream id.
 */
package rpc.transport;

public interface StreamFactory {
    Stream getStream(int streamId);
}
