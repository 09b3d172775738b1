/*
 * Callbacks a transport uses to deliver a stream's metadata, data, trailers and status, and to
 * request messages, flush or close.
 */
package rpc.transport;

import app.rpc.context.Trailers;

public interface TransportCallbacks {
    void requestMessages(int numMsgs);

    void close();

    void onStatus(StreamStatus status);

    void onTrailers(Trailers trailers);

    void onMetadata(StreamMetadata metadata);

    void onDataReceived(int totalMessages);

    void flush();
}
