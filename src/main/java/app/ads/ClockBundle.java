/*
 * Creates a ViewTreeWalker and a ClockSynchronizer built around that same walker.
 */
package app.ads;

public final class ClockBundle {
  public final ViewTreeWalker clock = new ViewTreeWalker();
  public final ClockSynchronizer clockSync = new ClockSynchronizer(clock);
}
