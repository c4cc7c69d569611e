/*
 * Collects string values under string keys, keeping every value added for a key in insertion
 * order.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiValueLog {
  public final Checks.Listener reporter;
  public final Map<String, List<String>> multiValues;
  public final Map<String, Long> timings;

  public MultiValueLog(Checks.Listener reporter) {
    this.reporter = reporter;
    this.multiValues = new HashMap<>();
    this.timings = new HashMap<>();
  }

  public final void addValue(String key, String value) {
    // The first value for a key creates its list; duplicate values are kept, not merged.
    if (!this.multiValues.containsKey(key)) {
      this.multiValues.put(key, new ArrayList<>());
    }
    this.multiValues.get(key).add(value);
  }
}
