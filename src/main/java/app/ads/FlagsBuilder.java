/*
 * Builder for ExperimentMessage that starts from its shared default instance.
 */
package app.ads;

public final class FlagsBuilder extends AbstractBuilder<ExperimentMessage, FlagsBuilder> implements ConfigSource {
    public FlagsBuilder() {
        super(ExperimentMessage.DEFAULT_INSTANCE);
    }
}
