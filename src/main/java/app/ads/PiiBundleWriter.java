/*
 * Writes pvid and pvid_s into the bundle's nested pii bundle. Both are skipped when pvid is empty
 * or null, or when pvidS is -1. The nested bundle is fetched or created and then put back, so it
 * stays attached.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;
import app.util.ThreadUtils;

public final class PiiBundleWriter implements ValueCallback2 {
  public final String pvid;
  public final int pvidS;

  public PiiBundleWriter(String pvid, int pvidS) {
    this.pvid = pvid;
    this.pvidS = pvidS;
  }

  @Override
  public final void accept(Object obj) {
    Bundle bundle = (Bundle) obj;
    if (!TextUtils.isEmpty(pvid) && pvidS != -1) {
      Bundle pii = ThreadUtils.getOrCreateBundle(bundle, "pii");
      bundle.putBundle("pii", pii);
      pii.putString("pvid", pvid);
      pii.putInt("pvid_s", pvidS);
    }
  }
}
