/*
 * Overrides six SinkBase callbacks with empty bodies, so the bytes, binder, status, start and int
 * values passed in are dropped.
 */
package app.ads;


/** A no-op implementation of {@link SinkBase}. */
public final class NullSink extends SinkBase {
  @Override
  public final void onBytes(byte[] bytes) {}

  @Override
  public final void onBinder(ObjectWrapper wrapper, String name, String value) {}

  @Override
  public final void onStatus(int action) {}

  @Override
  public final void onStart() {}

  @Override
  public final void onInts(int[] result) {}

  @Override
  public final void onInt(int check) {}
}
