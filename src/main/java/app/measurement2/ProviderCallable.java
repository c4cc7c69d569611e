/*
 * A Callable that waits until call to wrap a ConfigLookup, built from the stored store and key, in
 * a new AppMetadataTask, so each call returns a fresh task.
 */
package app.measurement2;

import java.util.concurrent.Callable;

import app.measurement.AppMetadataTask;

public final class ProviderCallable implements Callable {
    public final RemoteConfigStore factory;
    public final String key;

    public ProviderCallable(RemoteConfigStore factory, String key) {
        this.factory = factory;
        this.key = key;
    }

    @Override
    public final Object call() {
        RemoteConfigStore factory = this.factory;
        String key = this.key;
        return new AppMetadataTask(new ConfigLookup(factory, key));
    }
}
