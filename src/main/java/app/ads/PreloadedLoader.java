/*
 * Filter that ignores its input and wraps a preset response body and signals JSON into a request
 * and response document, returned as an already completed Deferred.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ThreadUtils;

public final class PreloadedLoader implements Filter {
	public final String body;
	public final String signals;

	public PreloadedLoader(PreloadConfig preloadConfig, String body, String signals) {
		this.body = body;
		this.signals = signals;
	}

	@Override
	public final Deferred apply(Object input) {
		try {
			String body = this.body;
			String signals = this.signals;
			String value = (String) input;
			// The result has the shape {request: {base_url, signals}, response: {headers, body},
			// flags}, with empty objects for headers and flags.
			JSONObject root = new JSONObject();
			JSONObject request = new JSONObject();
			JSONObject response = new JSONObject();

			try {
				response.put("headers", new JSONObject());
				response.put("body", body);
				request.put("base_url", "");
				// The signals string is parsed here, so text that is not a JSON object throws a
				// JSONException, rethrown below with a prefix added.
				request.put("signals", new JSONObject(signals));
				root.put("request", request);
				root.put("response", response);
				root.put("flags", new JSONObject());
			} catch (JSONException e) {
				String message = e.getMessage();
				StringBuilder builder = new StringBuilder(String.valueOf(message).length() + 23);
				builder.append("Preloaded loader: ");
				builder.append(message);
				throw new JSONException(builder.toString());
			}

			return ThreadUtils.immediateFuture(root);
		} catch (Throwable thrown) {
			// Any failure is rethrown unchanged through sneakyThrow, so checked JSON exceptions
			// escape apply without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is.
		throw (T) thrown;
	}
}
