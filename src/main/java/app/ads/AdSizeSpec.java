package app.ads;

/**
 * The shared ad size specification a BannerController is made with (AdSizeSpec.DEFAULT). The
 * controller keeps it; no member of it is read yet.
 */
public final class AdSizeSpec {

    public static final AdSizeSpec DEFAULT = new AdSizeSpec();

    private AdSizeSpec() {}
}
