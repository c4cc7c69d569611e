/*
 * Logs a named event, either with a parameter map or with a JSON object.
 */
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public interface EventLogger {
	void logEvent(String name, Map<String, ?> params);

	void logJson(String name, JSONObject json);
}
