package ads.formats;

/**
 * A native custom-template ad, the public type of the ads code (app.ads.RemoteAdOptions is the one
 * made around the ads service's binder). Its two listener types are held by the code that builds
 * such ads: Factory is told when one has loaded, Logger gets its custom clicks.
 */
public interface AdOptions {
  /** Listener told when a custom-template ad has loaded. */
  interface Factory {
  }

  /** Listener of the custom clicks on a custom-template ad. */
  interface Logger {
  }
}
