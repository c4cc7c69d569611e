package app.ads;

import app.ads3.ExpiringQueryMap;

/**
 * Keeps the query map of the ad-string loads: the queries sent for ad strings, by request id,
 * that RequestData takes back when the ad string comes in. The map is made on first use.
 */
public final class QueryStore {
  public ExpiringQueryMap queryMap;

  public final synchronized ExpiringQueryMap getQueryMap() {
    if (queryMap == null) {
      queryMap = new ExpiringQueryMap();
    }
    return queryMap;
  }
}
