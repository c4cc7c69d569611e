package app.ads;

import org.json.JSONObject;

/**
 * A JavaScript engine session (a page in a WebView): events are logged to it, its functions are
 * called with JSON or script arguments, and handlers are subscribed to the messages it sends.
 */
public interface Subscribable extends EventLogger {
  void unsubscribe(String eventName, RequestHandler2<? super Subscribable> handler);

  void subscribe(String eventName, RequestHandler2<? super Subscribable> handler);

  /** Drops the handlers subscribed to eventName. */
  void unsubscribe(String eventName);

  /** Calls the page's function name with the JSON value as its argument. */
  void emitJson(String name, JSONObject value);

  /** Calls the page's function name with value, a piece of script, as its argument. */
  void emitString(String name, String value);

  /** Runs the script in the page. */
  void evaluate(String script);
}
