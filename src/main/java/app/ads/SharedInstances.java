package app.ads;

/** Holds a shared {@link ExecutorFactory2} instance. */
public final class SharedInstances {
  /**
   * Created once when the class loads; every user shares this single ExecutorFactory2.
   */
  public static final ExecutorFactory2 INSTANCE = new ExecutorFactory2();
}
