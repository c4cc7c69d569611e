package app.ads;

/**
 * @param <Req> The type of request.
 * @param <AdT> The type of ad.
 */
public final class LoaderPipeline<Req extends LoadResult<AdT>, AdT extends ServiceComponents>
{
    public final AdRequestHandler2<Req, FilterState<Req, AdT>> pipeline;

    public LoaderPipeline(AdRequestHandler2<Req, FilterState<Req, AdT>> pipeline) {
        this.pipeline = pipeline;
    }
}
