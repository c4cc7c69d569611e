/*
 * Builder of ConfigMessage. The token constructor, used by dynamicMethod, does the same as the
 * public no-argument one.
 */
package app.measurement;

/** The builder of {@link ConfigMessage}. */
public final class DefaultBuilder extends BaseSchema implements OptionsProvider {
    public DefaultBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public DefaultBuilder(BuilderToken token) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
