package hd;

import okhttp3.ConnectionPool;
import okhttp3.Route;

import java.io.IOException;
import java.net.Socket;

import okhttp3.internal.connection.StreamAllocation;

public abstract class a_2 {
  /**
   * Static and non-final. It holds null until it is assigned.
   */
  public static a_2 a;

  public abstract okhttp3.internal.connection.RealConnection b(ConnectionPool connectionPool, okhttp3.Address address,
      StreamAllocation streamAllocation, Route route);

  public abstract Socket a(
      ConnectionPool connectionPool, okhttp3.Address address, StreamAllocation streamAllocation);

  public abstract IOException c(okhttp3.Call call, IOException toDecorate);
}
