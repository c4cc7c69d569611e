package app.ads;

/**
 * The per-request component an ad loader works with (AdLoader7's R, LoaderPipeline's Req): it hands
 * out the pipeline that runs the request. None is built in the tree (the per-request Dagger
 * component is not in the first commit).
 */
public interface LoadResult<AdT extends ServiceComponents> {
    AdRequestPipeline getPipeline();
}
