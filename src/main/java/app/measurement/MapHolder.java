/*
 * Holds one Map reference, stored as given rather than copied.
 */
package app.measurement;

import java.util.Map;

public final class MapHolder {
  public final Map map;

  public MapHolder(Map map) {
    this.map = map;
  }
}
