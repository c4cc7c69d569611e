package app.ads;

import android.os.IInterface;

/** The remote creator of native ad view delegates (INativeAdViewDelegateCreator). */
public interface NativeAdViewDelegateCreator extends IInterface {
}
