package app.ads;

import android.os.Bundle;

public final class BooleanBundleWriter implements BundleWriter {
  public final boolean value;

  public BooleanBundleWriter(boolean z) {
    this.value = z;
  }

  @Override
  public final void writeToBundle(Object obj) {
    ((Bundle) obj).putBoolean("is_gbid", this.value);
  }
}
