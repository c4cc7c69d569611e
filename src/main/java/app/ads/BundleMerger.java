package app.ads;

import android.os.Bundle;

/** A class which merges the contents of a bundle into another bundle. */
public final class BundleMerger implements ValueCallback2 {
  public final Bundle extras;

  public BundleMerger(Bundle extras) {
    this.extras = extras;
  }

  @Override
  public final void accept(Object bundleObject) {
    Bundle bundle = (Bundle) bundleObject;
    Bundle bundle2 = extras;
    // A null extras bundle leaves the target unchanged. Otherwise keys already present are
    // overwritten.
    if (bundle2 != null) {
      bundle.putAll(bundle2);
    }
  }
}
