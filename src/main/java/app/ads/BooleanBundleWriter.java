/*
 * Callback that writes the boolean fixed at construction into a Bundle under the "is_gbid" key.
 */
package app.ads;

import android.os.Bundle;

public final class BooleanBundleWriter implements ValueCallback2 {
  public final boolean value;

  public BooleanBundleWriter(boolean z) {
    this.value = z;
  }

  @Override
  public final void accept(Object obj) {
    ((Bundle) obj).putBoolean("is_gbid", this.value);
  }
}
