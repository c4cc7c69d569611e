/*
 * Holds an error's code, message, domain and optional cause in final fields. It converts the error
 * into a RequestHolder2 or into a JSON object, and toString prints that JSON with indentation.
 */
package ads;

import androidx.annotation.RecentlyNonNull;

import app.ads.RequestHolder2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents information about an ad error.
 */
public class AdError {

  public final int code;
  public final String message;
  public final String domain;
  public final AdError cause;

  /** Creates a new {@link AdError} for the given parameters. */
  public AdError(
      int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = null;
  }

  /** Creates a new {@link AdError} for the given parameters. */
  public AdError(
      int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  /**
   * Converts only one level of cause: the cause is rebuilt with null as its own cause, so any
   * deeper links are lost, and the last argument is always null.
   */
  public final RequestHolder2 toInternalError() {
    RequestHolder2 causeInternal = (cause == null) ? null :
        new RequestHolder2(cause.code, cause.message, cause.domain, null, null);
    return new RequestHolder2(code, message, domain, causeInternal, null);
  }

  @RecentlyNonNull
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("Code", code);
    json.put("Message", message);
    json.put("Domain", domain);
    // Recurses through the whole cause chain; a missing cause is stored as the string "null", not
    // as JSON null.
    json.put("Cause", cause == null ? "null" : cause.toJson());
    return json;
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    try {
      return toJson().toString(2);
    } catch (JSONException e) {
      return "Error forming toString output.";
    }
  }
}
