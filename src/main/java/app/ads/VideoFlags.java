package app.ads;

/** Flags for video ad metric reporting feature. */
public final class VideoFlags {
  public static final FlagValue<Boolean> VIDEO_METRIC_REPORTING_ENABLED =
      FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);
}
