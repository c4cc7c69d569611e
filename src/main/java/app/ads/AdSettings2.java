package app.ads;

import android.os.IInterface;

/**
 * The listener a native ad loader hands ad manager ad views to (IAdLoaderBuilder code 8,
 * AdRequestBuilder3.playFromUri; AdMetadata.asset7). No caller in the tree invokes a method on it.
 */
public interface AdSettings2 extends IInterface {
}
