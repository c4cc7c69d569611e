/*
 * Wraps an EntryRegistry in a new mx2; zza and do__6 both report wu2 as the class involved.
 */
package app.ads;

import java.util.logging.Logger;

import app.ads.mx2;
import app.ads.ov2;
import app.ads.wu2;

public final class EntryRegistryWrapper implements ov2 {
    static {
        Logger.getLogger(EntryRegistryWrapper.class.getName());
    }

    @Override
    public final Class<wu2> zza() {
        return wu2.class;
    }

    @Override
    public final Class<wu2> do__6() {
        return wu2.class;
    }

    @Override
    public final Object if__4(EntryRegistry registry) {
        return new mx2(registry);
    }
}
