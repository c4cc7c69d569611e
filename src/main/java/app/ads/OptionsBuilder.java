/*
 * Builder for OptionsMessage that starts from OptionsMessage's default instance, whichever
 * constructor is used.
 */
package app.ads;

public final class OptionsBuilder extends AbstractBuilder<OptionsMessage, OptionsBuilder> implements ConfigSource {
    public OptionsBuilder() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }

    public OptionsBuilder(Void optionsHelper) {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }
}
