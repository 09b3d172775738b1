package rpc.transport;

import app.rpc.context.t_2;

/**
 * Stream callbacks: message requests, closing, status, metadata, trailers and received data.
 */
public interface TransportCallbacks {
    void requestMessages(int numMsgs);

    void close();

    void onStatus(p0_2 status);

    void onTrailers(t_2 trailers);

    void onMetadata(f2_2 metadata);

    void onDataReceived(int totalMessages);

    void flush();
}
