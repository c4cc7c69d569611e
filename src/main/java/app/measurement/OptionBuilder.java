/*
 * Schema builder seeded with ClientConfigMessage's default instance; the parent token constructor
 * ignores its argument and starts in the same state.
 */
package app.measurement;

public final class OptionBuilder extends BaseSchema implements OptionsProvider {
    public OptionBuilder() {
        super(ClientConfigMessage.DEFAULT_INSTANCE);
    }

    public OptionBuilder(BuilderToken parent) {
        super(ClientConfigMessage.DEFAULT_INSTANCE);
    }
}
