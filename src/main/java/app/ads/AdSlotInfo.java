/*
 * Immutable record of a named slot with two assets, either of which may be null as the annotations
 * mark.
 */
package app.ads;

import javax.annotation.Nullable;

public final class AdSlotInfo {
    public final String name;
    @Nullable
    public final AdAsset primary;
    @Nullable
    public final AdAsset secondary;

    public AdSlotInfo(String name, @Nullable AdAsset primary, @Nullable AdAsset secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
