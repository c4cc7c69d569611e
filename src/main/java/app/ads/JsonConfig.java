/*
 * Immutable holder for a ResponseInfo, a JSONObject and a CacheEntry, with a JsonConfigParser
 * exposed as PARSER for creating instances.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonConfig {
  public static final Parser<JsonConfig> PARSER = new JsonConfigParser();

  public final ResponseInfo header;

  public final JSONObject json;

  public final CacheEntry meta;

  public JsonConfig(ResponseInfo header, JSONObject json, CacheEntry meta) {
    this.header = header;
    this.json = json;
    this.meta = meta;
  }
}
