package app.ads;

import android.os.IInterface;

/** The remote creator of native ad view holder delegates (INativeAdViewHolderDelegateCreator). */
public interface NativeAdViewHolderDelegate extends IInterface {
}
