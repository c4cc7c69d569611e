/*
 * Binder interface with a single callback that receives the new media content info.
 */
package app.ads;

import android.os.IInterface;

public interface MediaContentChangedListener extends IInterface {

  void onMediaContentChanged(MediaContentInfo contentInfo);
}
