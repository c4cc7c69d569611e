package app.ads;

import android.text.TextUtils;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ThreadUtils;

/**
 * The ad-string side of an ad request (AdRequestPipeline.loadAd): the publisher's request names
 * an ad string (the server's response, got before the load) and the query it was made for. Both
 * are JSON documents that name their request id; the transaction is made from the ad string.
 */
public final class RequestData {
  public final AdConfig2 requestInfo;
  public final QueryStore queryStore;
  public final SkipTracker tracker;

  public RequestData(AdConfig2 requestInfo, QueryStore queryStore) {
    this.requestInfo = requestInfo;
    this.queryStore = queryStore;
    this.tracker = new SkipTracker();
  }

  /** The request id a query or ad string names, or "" when it is not a JSON document naming one. */
  public static String parseKey(String json) {
    if (TextUtils.isEmpty(json)) {
      return "";
    }
    try {
      return new JSONObject(json).optString("request_id", "");
    } catch (JSONException e) {
      return "";
    }
  }

  /** The query's JSON document; an empty one when the text is not JSON. */
  public final JSONObject parseExtras(String query) {
    if (!TextUtils.isEmpty(query)) {
      try {
        return new JSONObject(query);
      } catch (JSONException e) {
        // Falls through: the query is not kept.
      }
    }
    return new JSONObject();
  }

  /**
   * The server transaction of the ad string: this request's configuration and the response
   * document the ad string holds. The query only decided that the ad string belongs to this load.
   */
  public final Deferred<LoadPair> createRequest(String adString, JSONObject query) {
    try {
      ServiceOptions response = ReaderHelper.wrap(new StringReader(adString));
      return ThreadUtils.immediateFuture(new LoadPair(new ServiceHolder(requestInfo), response));
    } catch (IOException e) {
      return ThreadUtils.immediateFailedFuture(new ErrorInfo(15, "Invalid ad string."));
    }
  }

  /** Marks a load whose ad string was refused (the request was skipped); nothing reads the mark, so it keeps nothing. */
  public static final class SkipTracker {
    public final void setSkipped(boolean skipped) {
    }
  }
}
