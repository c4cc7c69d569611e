/*
 * Contract for sending named events with string parameters through an attached View, with
 * lifecycle and settings access.
 */
package app.ads;

import android.view.View;

import java.util.Map;

public interface WebViewBridge {

  void sendEvent(String str, Map<String, String> map, int i);

  void attachView(View view);

  boolean isReady();

  void release();

  void log(String str);

  SafeBrowsingConfig getSettings();
}
