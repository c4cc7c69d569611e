package app.ads;

/** Runtime flag for Safe Browsing debugging. */
public final class SafeBrowsingFlags {
  /**
   * Boolean flag registered under this name and created with false.
   */
  public static final FlagValue<Boolean> safeBrowsingDebug =
      FlagValue.ofBoolean("gads:safe_browsing:debug", false);
}
