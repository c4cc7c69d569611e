/*
 * An immutable value holder: the constructor stores its seventeen arguments into seventeen final
 * fields one by one, and this class neither reads nor changes them afterwards.
 */
package app.ads;

/**
 * The device facts a DeviceInfo keeps between loads (DeviceInfo.toSnapshot): the slow lookups that
 * a new DeviceInfo(Context, ConfigSnapshot) takes from it instead of asking the system again.
 */
public final class ConfigSnapshot {
    public final boolean hasGeoIntent;
    public final boolean hasHttpIntent;
    public final String networkOperator;
    public final String country;
    public final boolean runsOnEmulator;
    public final boolean isLandscape;
    public final boolean isSmallScreen;
    public final String language;
    public final String marketVersion;
    public final String playStoreVersion;
    /**
     * Both network values are kept as the raw ints passed in; no range is checked here.
     */
    public final int connectionType;
    public final int networkType;
    /**
     * Density and the screen sizes are stored exactly as passed, with no unit conversion here.
     */
    public final float density;
    public final int screenWidth;
    public final int screenHeight;
    public final String buildFingerprint;
    public final String deviceModel;

    /**
     * Arguments are stored by position, so callers must keep this exact order; neighbours share
     * types (runs of booleans, Strings and ints), so a swapped pair still compiles and silently
     * lands in the wrong field.
     */
    public ConfigSnapshot(boolean hasGeoIntent, boolean hasHttpIntent, String networkOperator, String country,
            boolean runsOnEmulator, boolean isLandscape, boolean isSmallScreen, String language, String marketVersion,
            String playStoreVersion, int connectionType, int networkType, float density, int screenWidth,
            int screenHeight, String buildFingerprint, String deviceModel) {
        this.hasGeoIntent = hasGeoIntent;
        this.hasHttpIntent = hasHttpIntent;
        this.networkOperator = networkOperator;
        this.country = country;
        this.runsOnEmulator = runsOnEmulator;
        this.isLandscape = isLandscape;
        this.isSmallScreen = isSmallScreen;
        this.language = language;
        this.marketVersion = marketVersion;
        this.playStoreVersion = playStoreVersion;
        this.connectionType = connectionType;
        this.networkType = networkType;
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.buildFingerprint = buildFingerprint;
        this.deviceModel = deviceModel;
    }
}
