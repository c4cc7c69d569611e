/*
 * Holds, for primitive class P, a concurrent map from mv2 keys to lists of lv2 entries, plus a
 * mutable next entry.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.ads.lv2;
import app.ads.mv2;

public final class EntryRegistry<P> {
    public final ConcurrentMap<mv2, List<lv2<P>>> mappings;
    public lv2<P> next;
    public final Class<P> primitiveClass;

    public EntryRegistry(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
        this.mappings = new ConcurrentHashMap<>();
    }
}
