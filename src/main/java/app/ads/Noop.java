/*
 * Shared Listener5 instance that declares no behavior or state of its own.
 */
package app.ads;

public final class Noop implements Listener5 {
  public static final Noop INSTANCE = new Noop();
}
