package hd;

import java.util.concurrent.ThreadFactory;

/** A thread factory that creates threads with a fixed name and daemon flag. */
public class c_2 implements ThreadFactory {
  public final String p;
  public final boolean q;

  public c_2(String name, boolean daemon) {
    this.p = name;
    this.q = daemon;
  }

  /**
   * Every thread gets the same name, p. When q is true, these threads do not keep the JVM running.
   */
  @Override public Thread newThread(Runnable runnable) {
    Thread result = new Thread(runnable, p);
    result.setDaemon(q);
    return result;
  }
}
