/*
 * A DataSource2 that also reports its headers as a name-to-values map.
 */
package app.ads;

import java.util.List;
import java.util.Map;

public interface HeaderProvider extends DataSource2 {
  Map<String, List<String>> getHeaders();
}
