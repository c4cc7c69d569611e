package app.ads;

/**
 * The native render part of an ad configuration: the template to render with, its id and the id
 * of the asset it renders.
 */
public final class NativeInfo {
    public String template;
    public String templateId;
    public String assetId;
}
