/*
 * Immutable event record holding a name, origin, target, timestamp and params object.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class EventRecord2 {
    public final String name;
    public final String origin;
    public final String target;
    public final long timestamp;
    public final Object params;

    /**
     * Name and target must be non-empty and params non-null, while origin is stored unchecked;
     * AttributeValue(EventRecord2) later uses target as its key.
     */
    public EventRecord2(String name, String origin, String target, long timestamp, Object params) {
        MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        MainThreadGuard.ParcelUtils.checkNotEmpty(target);
        MainThreadGuard.ParcelUtils.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.target = target;
        this.timestamp = timestamp;
        this.params = params;
    }
}
