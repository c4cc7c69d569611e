/*
 * Builds LiteMessage values, starting from its shared default instance; both constructors start
 * the same way.
 */
package app.measurement;

/** The builder of {@link LiteMessage}. */
public final class LiteMessageBuilder extends BaseSchema implements OptionsProvider {
    public LiteMessageBuilder() {
        super(LiteMessage.DEFAULT_INSTANCE);
    }

    public LiteMessageBuilder(BuilderToken token) {
        super(LiteMessage.DEFAULT_INSTANCE);
    }
}
