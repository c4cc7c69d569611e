/*
 * Returns the string stored under "flag_configuration" in the owner's preferences, or "{}" when no
 * value is stored.
 */
package app.ads;

public final class FlagConfigSupplier implements Supplier2 {
    public final TertiaryService owner;

    public FlagConfigSupplier(TertiaryService flagStorage) {
        this.owner = flagStorage;
    }

    @Override
    public final Object get() {
        return this.owner.prefs.getString("flag_configuration", "{}");
    }
}
