/*
 * Binder-style interface whose createAdView builds an ad callback service from a wrapped context,
 * an adapter creator and a version code.
 */
package app.ads;

import android.os.IInterface;


public interface AdCreator extends IInterface
{
    AdCallbackService createAdView(ObjectWrapper context,
                                                  AdapterCreator defaultBrowser ,
                                                  int versionCode);
}
