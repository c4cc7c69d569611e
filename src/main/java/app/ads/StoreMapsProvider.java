/*
 * A provider that joins two string-keyed map providers into a SignalMaps. Each provide call asks
 * both providers and passes their maps in that order.
 */
package app.ads;

import java.util.Map;

public final class StoreMapsProvider implements Provider2<SignalMaps> {
    public final Provider2<Map<String, JsonListener>> signalProviders;
    public final Provider2<Map<String, CookieHandler>> rawSignalProviders;

    public StoreMapsProvider(Provider2<Map<String, JsonListener>> signalProviders2, Provider2<Map<String, CookieHandler>> rawSignalProviders2) {
        signalProviders = signalProviders2;
        rawSignalProviders = rawSignalProviders2;
    }

    @Override
    public final SignalMaps provide() {
        return new SignalMaps(signalProviders.provide(), rawSignalProviders.provide());
    }
}
