/*
 * Two flags for collecting the trustless token, each with a key and a default value.
 */
package app.ads;

/** Flags for collecting the trustless token. */
public final class AdFlags4 {

  public static final FlagValue<Boolean> alwaysCollectTrustlessTokenAtNativeSide =
      FlagValue.ofBoolean("gads:always_collect_trustless_token_at_native_side", true);

  /**
   * The key marks the unit as milliseconds, so the default is two seconds.
   */
  public static final FlagValue<Long> trustlessTokenTimeoutMillis =
      FlagValue.ofLong("gads:timeout_for_trustless_token:millis", 2000L);
}
