/*
 * Reads one named value from a content provider each time get is called.
 */
package app.measurement;

import app.measurement2.ContextHolder;

import android.content.Context;

public final class ProviderValueReader implements ValueSupplier {
    public final ContextHolder contextHolder;
    public final String name;

    @Override
    public final Object get() {
        // The context is read from the holder on every call and nothing is cached, so each get
        // issues a fresh ProviderQuery.
        Context context = contextHolder.appContext;
        // The third argument is passed as null.
        return ProviderQuery.query(context.getContentResolver(), name, null);
    }

    public ProviderValueReader(ContextHolder contextHolder, String name) {
        this.contextHolder = contextHolder;
        this.name = name;
    }
}
