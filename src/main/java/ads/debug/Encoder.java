package ads.debug;

import org.json.JSONObject;

/** Turns the JSON data of an ad response into the string form a mediation adapter is handed. */
public final class Encoder {
  private Encoder() {
  }

  /** The JSON text of data (what the adapter parses back with new JSONObject), null for none. */
  public static String encode(JSONObject data) {
    return data == null ? null : data.toString();
  }
}
