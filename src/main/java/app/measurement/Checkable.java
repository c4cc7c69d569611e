/*
 * Something that reports separately whether it is enabled and ready.
 */
package app.measurement;

public interface Checkable {
  boolean isEnabled();

  boolean isReady();
}
