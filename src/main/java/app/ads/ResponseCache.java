package app.ads;

import org.json.JSONObject;

/**
 * Hands out the mediation adapter for a response's source id, paired with the listener that
 * receives its callbacks (AdResponseCache keeps one per id). No caller in the tree asks one;
 * AdResponseCache's one method is the only member.
 */
public interface ResponseCache<AdapterT, ListenerT> {
  AdapterWrapper2<AdapterT, ListenerT> getOrCreateAdapter(String sourceId, JSONObject params);
}
