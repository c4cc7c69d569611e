package app.ads;

import android.os.IInterface;

/**
 * The listener a native ad loader hands unified native ads to (IAdLoaderBuilder code 10,
 * AdRequestBuilder3.setRating; AdMetadata.asset6). No caller in the tree invokes a method on it.
 */
public interface AdFormat2 extends IInterface {
}
