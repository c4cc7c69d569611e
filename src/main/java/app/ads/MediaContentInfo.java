package app.ads;

import android.os.IInterface;

/** A loaded app-install ad, handed over the binder to IOnAppInstallAdLoadedListener. */
public interface MediaContentInfo extends IInterface {
}
