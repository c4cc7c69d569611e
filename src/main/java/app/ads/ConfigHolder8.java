/*
 * Immutable holder for one AdEventDispatcher, set at construction.
 */
package app.ads;

public final class ConfigHolder8 {
    public final AdEventDispatcher value;

    public ConfigHolder8(AdEventDispatcher value) {
        this.value = value;
    }
}
