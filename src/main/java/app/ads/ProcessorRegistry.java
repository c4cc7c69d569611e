/*
 * Binder interface with a single call for handing over an ICustomRenderedAd.
 */
package app.ads;

import android.os.IInterface;

public interface ProcessorRegistry extends IInterface {
    void setCustomRenderedAd(ICustomRenderedAd customRenderedAd);
}
