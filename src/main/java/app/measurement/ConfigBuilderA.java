/*
 * Builder of ProtoConfig. The token constructor, used by dynamicMethod, does the same as the
 * public no-argument one.
 */
package app.measurement;

/** The builder of {@link ProtoConfig}. */
public final class ConfigBuilderA extends BaseSchema implements OptionsProvider {
    public ConfigBuilderA() {
        super(ProtoConfig.DEFAULT_INSTANCE);
    }

    public ConfigBuilderA(BuilderToken token) {
        super(ProtoConfig.DEFAULT_INSTANCE);
    }
}
