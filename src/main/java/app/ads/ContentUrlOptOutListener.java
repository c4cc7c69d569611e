/*
 * Handles a parameter map by passing the content_url_opted_out value to the settings store;
 * Boolean.parseBoolean turns a missing or non-"true" value into false.
 */
package app.ads;

import ads.debug.SettingsStore;

import java.util.Map;

public final class ContentUrlOptOutListener implements CookieHandler {
   public final SettingsStore listener;

   public ContentUrlOptOutListener(SettingsStore listener) {
      this.listener = listener;
   }

   @Override public final void handle(Map<String, String> params) {
      this.listener.setContentUrlOptedOut(Boolean.parseBoolean(params.get("content_url_opted_out")));
   }
}
