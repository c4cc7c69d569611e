/*
 * Builder for AuxiliaryMessage that starts from its shared default instance; the AppConstants
 * constructor argument is ignored.
 */
package app.ads;

public final class AuxiliaryMessageBuilder extends AbstractBuilder<AuxiliaryMessage, AuxiliaryMessageBuilder> implements ConfigSource {
    public AuxiliaryMessageBuilder() {
        super(AuxiliaryMessage.DEFAULT_INSTANCE);
    }

    public AuxiliaryMessageBuilder(AppConstants marker) {
        this();
    }
}
