/*
 * Builder of ConfigMessageB. The token constructor, used by dynamicMethod, does the same as the
 * public no-argument one.
 */
package app.measurement;

/** The builder of {@link ConfigMessageB}. */
public final class ConfigMessageBBuilder extends BaseSchema implements OptionsProvider {
    public ConfigMessageBBuilder() {
        super(ConfigMessageB.DEFAULT_INSTANCE);
    }

    public ConfigMessageBBuilder(BuilderToken token) {
        super(ConfigMessageB.DEFAULT_INSTANCE);
    }
}
