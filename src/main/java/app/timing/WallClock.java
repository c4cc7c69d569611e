package app.timing;

/** A clock that is implemented using {@link System#currentTimeMillis}. */
public class WallClock implements Clock {
  @Override
  public long now() {
    // Epoch milliseconds; can jump backward or forward when the system time changes.
    return System.currentTimeMillis();
  }
}
