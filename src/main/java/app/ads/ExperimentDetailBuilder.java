package app.ads;

/**
 * A builder for ExperimentDetail that starts from its default instance.
 */
public final class ExperimentDetailBuilder extends AbstractBuilder<ExperimentDetail, ExperimentDetailBuilder> implements ConfigSource {
    public ExperimentDetailBuilder() {
        super(ExperimentDetail.DEFAULT_INSTANCE);
    }
}
