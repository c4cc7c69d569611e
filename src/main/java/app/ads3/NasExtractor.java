package app.ads3;

import app.ads.Function;

import org.json.JSONObject;

/**
 * Extracts the value of "nas" from a {@link JSONObject}.
 */
public final class NasExtractor implements Function {
  // Singleton instance.
  public static final NasExtractor INSTANCE = new NasExtractor();

  @Override
  public Object apply(Object res) {
    // A missing "nas" key yields an empty string rather than null.
    return ((JSONObject) res).optString("nas");
  }
}
