/*
 * View that passes its context and a fixed 0 to BaseAdView, then checks that the context is
 * non-null.
 */
package ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import common.checks.Preconditions;

public final class AdManagerAdView extends BaseAdView {

  public AdManagerAdView(@RecentlyNonNull Context context) {
    super(context, 0);
    Preconditions.checkNotNull(context, "Context cannot be null");
  }
}
