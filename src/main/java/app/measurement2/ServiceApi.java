/*
 * Declares the measurement operations a service backend exposes: event logging, user identity and
 * attributes, conditional user properties, and read-only queries for ids, limits, screen name and
 * current time.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ServiceApi {
  void logEvent(String origin, String name, Bundle params);

  void resetSession(String name);

  void setUserId(String userId);

  int getMaxUserProperties(String name);

  void logEventDirect(String origin, String name, Bundle params);

  String getGmpAppId();

  String getAppInstanceId();

  String getAppId();

  void putBundle(Bundle bundle);

  Map getUserAttributes(String origin, String name, boolean includeInternal);

  List getConditionalUserProperties(String origin, String name);

  String getCurrentScreenName();

  long getCurrentTime();
}
