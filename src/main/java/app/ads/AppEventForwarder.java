/*
 * Passes an app event's name and info values to a StringPairCallback; an event without a name is
 * logged and dropped, while a missing info is passed on as null.
 */
package app.ads;

import ads.debug.AdLog;

import java.util.Map;

public final class AppEventForwarder implements RequestHandler2<Object> {
  public final StringPairCallback listener;
  
  @Override
  public final void handle(Object source, Map<String, String> msg) {
    String msgName = msg.get("name");
    if (msgName == null) {
      AdLog.warn("App event with no name parameter.");
      return;
    }
    listener.onStringPair(msgName, msg.get("info"));
  }
  
  public AppEventForwarder(StringPairCallback listener) {
    this.listener = listener;
  }
}
