/*
 * The gesture kinds distinguished here: none, a shake or a flick.
 */
package app.ads;

public enum GestureType {
  NONE,
  SHAKE,
  FLICK
}
