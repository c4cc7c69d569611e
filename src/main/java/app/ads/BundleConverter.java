package app.ads;

import org.json.JSONObject;

/**
 * Turns the JSON form of a bundle into a future result; BundleMapper hands it each bundle it maps.
 */
public interface BundleConverter {
    Deferred convert(JSONObject json);
}
