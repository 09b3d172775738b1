/*
 * Declares three abstract hooks into OkHttp's connection internals: getting a pooled
 * RealConnection for an address and route, deduplicating a socket for a StreamAllocation, and
 * wrapping an IOException when a call's timeout exits.
 */
package hd;

import okhttp3.ConnectionPool;
import okhttp3.Route;

import java.io.IOException;
import java.net.Socket;

import okhttp3.internal.connection.StreamAllocation;

public abstract class Internal {
  /**
   * Static and non-final. It holds null until it is assigned.
   */
  public static Internal instance;

  public abstract okhttp3.internal.connection.RealConnection get(ConnectionPool connectionPool, okhttp3.Address address,
      StreamAllocation streamAllocation, Route route);

  public abstract Socket deduplicate(
      ConnectionPool connectionPool, okhttp3.Address address, StreamAllocation streamAllocation);

  public abstract IOException timeoutExit(okhttp3.Call call, IOException toDecorate);
}
