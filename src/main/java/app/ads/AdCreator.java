package app.ads;

import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface AdCreator extends IInterface
{
    AdCallbackService createAdView(ObjectWrapper context,
                                                  AdapterCreator defaultBrowser ,
                                                  int versionCode);
}
