/*
 * Holder of three native-ad mapper proxies. The constructor takes them in the order content,
 * app-install, unified, which differs from the field order.
 */
package app.ads;

public final class ConfigBundle2 {
    public final UnifiedNativeAdMapperProxy customMapper;
    public final NativeAppInstallAdMapperProxy appInstallMapper;
    public final NativeContentAdMapperProxy contentMapper;


    public ConfigBundle2(NativeContentAdMapperProxy contentAdMapper, NativeAppInstallAdMapperProxy appInstallMapper, UnifiedNativeAdMapperProxy customMapper) {
        this.contentMapper = contentAdMapper;
        this.appInstallMapper = appInstallMapper;
        this.customMapper = customMapper;
    }
}
