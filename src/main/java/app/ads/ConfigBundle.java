/*
 * Immutable holder that groups a settings holder, a factory holder and an ad response, each set
 * once in the constructor.
 */
package app.ads;

public final class ConfigBundle {
    public final AdResponse config;
    public final FactoryHolder factory;
    public final SettingsHolder settings;

    public ConfigBundle(SettingsHolder settingsHolder, FactoryHolder factoryHolder, AdResponse adResponse) {
        this.settings = settingsHolder;
        this.factory = factoryHolder;
        this.config = adResponse;
    }
}
