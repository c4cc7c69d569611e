/*
 * Logs a personalization_assignment analytics event when a read parameter has personalization
 * metadata with a choiceId. loggedChoiceIds keeps the last logged choice per key, so repeated
 * reads of the same choice log nothing.
 */
package c8;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.events.AnalyticsConnector;
import util.callback.ValueProvider;

/**
 * Tells analytics which personalized value (arm) a read parameter had, once per choice.
 */
public final class Personalization {
    public static final String ANALYTICS_ORIGIN_PERSONALIZATION = "fp";
    public static final String EVENT_PERSONALIZATION_ASSIGNMENT = "personalization_assignment";

    public final ValueProvider<AnalyticsConnector> analyticsConnector;
    public final Map<String, String> loggedChoiceIds = new HashMap<>();

    public Personalization(ValueProvider<AnalyticsConnector> analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    /** Logs the arm of the parameter when the container holds personalization metadata for it. */
    public void logArmActive(String key, ConfigContainer container) {
        AnalyticsConnector connector = analyticsConnector.get();
        // When no analytics connector is available, nothing is logged and nothing is remembered.
        if (connector == null) {
            return;
        }
        JSONObject metadata = container.personalizationMetadata.optJSONObject(key);
        if (metadata == null) {
            return;
        }
        String choiceId = metadata.optString("choiceId");
        if (choiceId.isEmpty()) {
            return;
        }
        // The check and the update happen under one lock, so two threads reading the same key
        // cannot both log it. Example: choice "a" for "color" is logged, a second "a" is skipped,
        // and a later "b" is logged and replaces it.
        synchronized (loggedChoiceIds) {
            if (choiceId.equals(loggedChoiceIds.get(key))) {
                return;
            }
            loggedChoiceIds.put(key, choiceId);
        }
        Bundle params = new Bundle();
        params.putString("arm_key", key);
        params.putString("arm_value", container.configs.optString(key));
        params.putString("personalization_id", metadata.optString("personalizationId"));
        // A missing armIndex is sent as -1.
        params.putInt("arm_index", metadata.optInt("armIndex", -1));
        params.putString("group", metadata.optString("group"));
        connector.logEvent(ANALYTICS_ORIGIN_PERSONALIZATION, EVENT_PERSONALIZATION_ASSIGNMENT, params);
    }
}
