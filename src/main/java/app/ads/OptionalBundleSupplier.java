package app.ads;

import android.os.Bundle;

public final class OptionalBundleSupplier implements AsyncLoader<BundleWriter<Bundle>> {
  public final boolean hasBundle;

  public OptionalBundleSupplier(BundleSource bundleSource) {
    hasBundle = bundleSource != null;
  }

  @Override
  public final Deferred<BundleWriter<Bundle>> load() {
    BundleWriter<Bundle> bundleWriter = null;
    if (hasBundle) {
      bundleWriter = PrefetchFlagSetter.INSTANCE;
    }
    return Logger2.ThreadUtils.immediateFuture(bundleWriter);
  }
}
