/*
 * Looks up an ad loader by ad unit in an injected map; create ignores adIndex and returns null for
 * an unknown unit.
 */
package app.ads;

import java.util.Map;

public final class AdapterRegistry<AdT> implements AdLoaderFactory2<AdT> {

  public final Map<String, AdLoader6<AdT>> loaderMap;

  public AdapterRegistry(Map<String, AdLoader6<AdT>> loaderMap) {
    this.loaderMap = loaderMap;
  }

  @Override
  public AdLoader6<AdT> create(int adIndex, String adUnit) {
    return this.loaderMap.get(adUnit);
  }
}
