/*
 * Abstract holder whose subclasses supply the AdRequestPipeline over AdRequestContext.
 */
package app.ads;

public abstract class ProviderHolder4 {
    public abstract AdRequestPipeline<AdRequestContext> pipeline();
}
