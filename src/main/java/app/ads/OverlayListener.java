/*
 * Binder interface telling a listener that an ad failed; the error may be null.
 */
package app.ads;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface OverlayListener extends IInterface {
  public void onAdFailed(@Nullable RequestHolder2 error);
}
