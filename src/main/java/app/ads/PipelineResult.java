package app.ads;

/**
 * The ad that the pipeline of a {@link ProviderHolder4} component loads; nothing reads a member
 * of it.
 */
public final class PipelineResult {
}
