/*
 * Builder for PreferenceMessage that starts from its shared default instance; the Void constructor
 * argument is ignored.
 */
package app.ads;

public final class PreferenceMessageBuilder
        extends AbstractBuilder<PreferenceMessage, PreferenceMessageBuilder>
        implements ConfigSource {

    public PreferenceMessageBuilder() {
        super(PreferenceMessage.DEFAULT_INSTANCE);
    }

    public PreferenceMessageBuilder(Void marker) {
        this();
    }
}
