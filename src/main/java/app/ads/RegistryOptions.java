package app.ads;

/**
 * Marks the builder constructors the generated messages call (MessageBuilder14, SettingsBuilder5);
 * the constructors ignore it and it is only ever passed as null.
 */
public final class RegistryOptions {
    private RegistryOptions() {
    }
}
