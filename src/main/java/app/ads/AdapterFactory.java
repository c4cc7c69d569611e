package app.ads;

import org.json.JSONObject;

/**
 * Makes the mediation adapter for a source id and its params (AdResponseCache's one call). No
 * class in the tree implements it.
 */
public interface AdapterFactory {
  AdapterBase createAdapter(String sourceId, JSONObject params);
}
