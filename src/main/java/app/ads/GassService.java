/*
 * Declares a binder interface whose calls take Bundles, origin and name strings, and ObjectWrapper
 * listeners. They return Bundles, lists, maps, counts, strings or a long timestamp. Extending
 * IInterface lets a Binder-backed implementation or proxy stand behind it.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;


public interface GassService extends IInterface {

    void dispatch(Bundle fpsParams);

    Bundle performAction(Bundle criticalAlignParams);

    void record(Bundle paddingParams);

    void storeBundle(Bundle adAction);

    void beginSession(String origin);

    void logEventWithParams(String name, String origin, Bundle params);

    void setUserProperty(String property, String origin, Bundle value);

    void unregister(String origin);

    String getCurrentScreenName();

    String getAppId();

    List getConditionalUserProperties(String origin, String prefix);

    int getMaxUserProperties(String origin);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void registerListener(String name, String property, ObjectWrapper listener);

    String getOrigin();

    void registerScreenListener(ObjectWrapper listener, String name, String property);

    long getTimestamp();

    String getVersion();

    String getSessionId();
}
