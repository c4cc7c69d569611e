/*
 * Holds, in final fields set once by the constructor, a request context, an ad unit id and an ad
 * string; the annotation makes its constructor parameters non-null by default.
 */
package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads3.RequestContext;

@ParametersAreNonnullByDefault
public final class AdStringRequestSpec extends AdRequestSpec {
    public final RequestContext context;
    public final String adUnitId;
    public final String adString;

    public AdStringRequestSpec(RequestContext context, String adUnitId, String adString) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }
}
