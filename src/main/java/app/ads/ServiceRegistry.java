/*
 * Registry that maps string keys to RtbAdapter handles in a concurrent map, alongside a locator
 * config.
 */
package app.ads;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

public final class ServiceRegistry {
    public final ServiceLocator config;

    @CheckForNull
    public final RtbAdapter getHandle(String str) {
        // A missing key yields null. If an entry is removed between the containsKey and the get,
        // the result is still null.
        return this.handles.containsKey(str) ? this.handles.get(str) : null;
    }

    public final ConcurrentHashMap<String, RtbAdapter> handles = new ConcurrentHashMap<>();

    public ServiceRegistry(ServiceLocator registryConfig) {
        this.config = registryConfig;
    }
}
