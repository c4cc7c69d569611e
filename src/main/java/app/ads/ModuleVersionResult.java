package app.ads;

/**
 * What ModuleVersionCallable found out about the app and the ads dynamite module, in the order
 * it hands them over: whether the app runs as an instant app, whether the screen is interactive
 * (ActivityLauncher.isEnabled), the SDK version string (AppSettings.afmaVersion), whether the build
 * is debuggable, the app's target SDK, and the remote and local versions of
 * com.google.android.gms.ads.dynamite. ConfigProvider hands it out (its ConfigResult).
 */
public final class ModuleVersionResult {
    public final boolean instantApp;
    public final boolean enabled;
    public final String sdkVersion;
    public final boolean debuggable;
    public final int targetSdkVersion;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    public ModuleVersionResult(boolean instantApp, boolean enabled, String sdkVersion, boolean debuggable,
            int targetSdkVersion, int remoteModuleVersion, int localModuleVersion) {
        this.instantApp = instantApp;
        this.enabled = enabled;
        this.sdkVersion = sdkVersion;
        this.debuggable = debuggable;
        this.targetSdkVersion = targetSdkVersion;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
