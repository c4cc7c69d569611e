/*
 * Records at construction only whether a BundleSource was given. get then yields
 * PrefetchFlagSetter.INSTANCE if one was and null otherwise, wrapped by
 * ThreadUtils.immediateFuture.
 */
package app.ads;

import app.util.ThreadUtils;

import android.os.Bundle;

public final class OptionalBundleSupplier implements AsyncSupplier<ValueCallback2<Bundle>> {
  public final boolean hasBundle;

  public OptionalBundleSupplier(BundleSource bundleSource) {
    hasBundle = bundleSource != null;
  }

  @Override
  public final Deferred<ValueCallback2<Bundle>> get() {
    ValueCallback2<Bundle> bundleWriter = null;
    if (hasBundle) {
      bundleWriter = PrefetchFlagSetter.INSTANCE;
    }
    return ThreadUtils.immediateFuture(bundleWriter);
  }
}
