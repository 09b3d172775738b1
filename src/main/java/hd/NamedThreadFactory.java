package hd;

import java.util.concurrent.ThreadFactory;

/** A thread factory that creates threads with a fixed name and daemon flag. */
public class NamedThreadFactory implements ThreadFactory {
  public final String name;
  public final boolean daemon;

  public NamedThreadFactory(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  /**
   * Every thread gets the same name. When daemon is true, these threads do not keep the JVM running.
   */
  @Override public Thread newThread(Runnable runnable) {
    Thread result = new Thread(runnable, name);
    result.setDaemon(daemon);
    return result;
  }
}
