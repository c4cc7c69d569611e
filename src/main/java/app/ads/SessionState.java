/*
 * Keyed map of a session id, a consent flag and an ads flag under the integer keys 0, 1 and 2.
 * When parse returns null, the constructor leaves all three null. toMap writes them back under the
 * same keys.
 */
package app.ads;

import java.util.HashMap;

public final class SessionState extends KeyedMapBase<Integer, Object> {
    public Long sessionId;
    public Boolean consentGranted;
    public Boolean adsEnabled;

    public SessionState(String string) {
        HashMap<Integer, Object> map = parse(string);
        if (map != null) {
            sessionId = (Long) map.get(0);
            consentGranted = (Boolean) map.get(1);
            adsEnabled = (Boolean) map.get(2);
        }
    }

    @Override
    public HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, sessionId);
        map.put(1, consentGranted);
        map.put(2, adsEnabled);
        return map;
    }
}
