package app.ads;

import android.os.Bundle;

/** A class which writes a single String to a bundle. */
public final class StringBundleWriter implements ValueCallback2 {
  public final String value;

  public StringBundleWriter(String value) {
    this.value = value;
  }

  @Override
  public final void accept(Object bundleObject) {
    Bundle bundle = (Bundle) bundleObject;

    // Overwrites any existing value under the "ms" key, and a null value is stored as null.
    bundle.putString("ms", value);
  }
}
