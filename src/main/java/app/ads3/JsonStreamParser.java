package app.ads3;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.ads.Deferred;
import app.ads.Filter;
import app.ads.ResponseEvent;

import app.util.ThreadUtils;

import ads.internal.AdServices;

import org.json.JSONException;

/**
 * Defines a {@link Filter} which wraps a response {@link InputStream} in a
 * JSON parser and attaches the request extras as JSON.
 */
public final class JsonStreamParser implements Filter {
  // Request event of the response stream.
  public final ResponseEvent request;

  public JsonStreamParser(ResponseEvent request) {
    this.request = request;
  }

  @Override
  public Deferred apply(final Object stream) throws IOException {
    // The input must be an InputStream; the reader decodes it with the platform default charset.
    ParamsParser parser = new ParamsParser(new JsonReader(new InputStreamReader(
        (InputStream) stream)));
    try {
      // A JSONException falls back to "{}", so rawName always holds a JSON object string.
      parser.rawName =
          AdServices.INSTANCE.signalUtils.toJson(request.extras).toString();
    } catch (JSONException neverHappens) {
      // Fallback to empty Json object.
      parser.rawName = "{}";
    }
    // Nothing is read here; the parser is returned as an already completed result.
    return ThreadUtils.immediateFuture(parser);
  }
}
