package app.ads;

/**
 * The app's metadata as SafeInfoCallable found it: all null when the source is unavailable,
 * otherwise empty strings for what is missing. timeout is set only for a timed-out instance id.
 */
public final class SafeInfo {
  public final String screenName;
  public final String instanceId;
  public final String appId;
  public final String appIdOrigin;
  public final Long timeout;

  public SafeInfo(
      String screenName, String instanceId, String appId, String appIdOrigin, Long timeout) {
    this.screenName = screenName;
    this.instanceId = instanceId;
    this.appId = appId;
    this.appIdOrigin = appIdOrigin;
    this.timeout = timeout;
  }
}
