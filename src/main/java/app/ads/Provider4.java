/*
 * Exposes a count, an enabled state and a width.
 */
package app.ads;

public interface Provider4 {
  int getCount();

  boolean isEnabled();

  int getWidth();
}
