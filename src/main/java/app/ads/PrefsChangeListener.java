/*
 * On a preference change, scans the owner's responses while holding the owner's lock, and fires
 * each matching notification with -1 and its payload.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final Headers owner;
  public final String key;

  public PrefsChangeListener(Headers owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    synchronized(this.owner) {
      for(ResponseData data : this.owner.responses) {
        String prefKey = this.key;
        Headers response = data.response;
        Map<String, Set<String>> preferenceKeysMap = data.extras;
        if (response == null) {
          throw null;
        }
        // this.key picks the set, and the changed key must be in it: with key "a" and extras {"a":
        // {"x"}}, changing "x" fires, while changing "y" does not.
        if (preferenceKeysMap.containsKey(prefKey) && preferenceKeysMap.get(prefKey).contains(key)) {
          Notification notification = response.listener;
          notification.dispatcher.dispatch(-1, notification.payload.get());
        }
      }
    }
  }
}
