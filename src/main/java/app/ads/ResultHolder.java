/*
 * Mutable pair of a TrackFormat result and an ExecutorHolder state.
 */
package app.ads;

public final class ResultHolder {

  public TrackFormat result;
  public ExecutorHolder state;
}
