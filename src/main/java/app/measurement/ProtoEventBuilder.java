/*
 * Builder of ConfigMessage3 messages; both constructors start from ConfigMessage3's default
 * instance.
 */
package app.measurement;

/** The builder of {@link ConfigMessage3}. */
public final class ProtoEventBuilder extends BaseSchema implements OptionsProvider {
    public ProtoEventBuilder() {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }

    public ProtoEventBuilder(BuilderToken token) {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}
