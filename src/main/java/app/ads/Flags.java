package app.ads;

public final class Flags {
  /**
   * Boxed, so it can be passed wherever a Boolean object is needed.
   */
  public static final Boolean DISABLED = Boolean.FALSE;

  /** When set, AdUtil.filterStackTrace hands exceptions on with their stack traces unfiltered. */
  public static final FlagValue<Boolean> stackTraceFilter =
      FlagValue.ofBoolean("gads:stacktrace_filter:disabled", false);

  /** Frames of classes under this package prefix are kept when stack traces are filtered. */
  public static final FlagValue<String> stackTracePackagePrefix =
      FlagValue.ofString("gads:stacktrace_filter:package_prefix", "app.ads.");

  /** Whether a banner whose response asks for a custom layout gets it (BannerAdLoadFunction). */
  public static final Flag<Boolean> bannerLayoutEnabled =
      Flag.createBoolean(0, "gads:banner_custom_layout:enabled", false);

  /** How long the context signal source may take before it is cut off (SignalCollector3). */
  public static final Flag<Long> signalTimeoutMillis =
      Flag.createLong(0, "gads:context_signal:timeout_millis", 2000L);
}
