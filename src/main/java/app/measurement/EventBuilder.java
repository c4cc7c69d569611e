/*
 * Builder of LiteNamedMessage. The token constructor, used by dynamicMethod, does the same as the
 * public no-argument one.
 */
package app.measurement;

/** The builder of {@link LiteNamedMessage}. */
public final class EventBuilder extends BaseSchema implements OptionsProvider {
    public EventBuilder() {
        super(LiteNamedMessage.DEFAULT_INSTANCE);
    }

    public EventBuilder(BuilderToken token) {
        super(LiteNamedMessage.DEFAULT_INSTANCE);
    }
}
