package ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Information about an ad that failed to load: the error's code, message and domain, with an
 * optional cause.
 */
public final class AdLoadError extends AdError {

  public AdLoadError(
      int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause) {
    super(code, message, domain, cause);
  }
}
