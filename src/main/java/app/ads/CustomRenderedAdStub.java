/*
 * Binder stub that answers incoming transactions by code. It casts itself to AdParams for every
 * answered code, so only an AdParams subclass can serve calls. Codes 1 and 2 reply with the ad
 * unit id and the ad string, 3 passes an unwrapped View to onAdLoaded, and 4 and 5 forward destroy
 * and resume.
 */
package app.ads;

import android.os.Parcel;
import android.view.View;


public abstract class CustomRenderedAdStub extends RemoteBinder implements ICustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean dispatchTransaction(int type, Parcel data, Parcel reply, int flags) {
        // Any code outside 1 to 5 returns false and writes nothing; each handled code writes the
        // no-exception marker before any reply value.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            return false;
                        }
                        ((AdParams) this).context.onResume();
                        reply.writeNoException();
                        return true;
                    }
                    ((AdParams) this).context.onDestroy();
                    reply.writeNoException();
                    return true;
                }
                // A null binder gives no wrapper, so onAdLoaded is skipped but the reply still
                // reports success.
                ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdParams params = (AdParams) this;
                if (asInterface != null) {
                    params.context.onAdLoaded((View) ObjectWrapper.unwrap(asInterface));
                }
                reply.writeNoException();
                return true;
            }
            String adString = ((AdParams) this).adString;
            reply.writeNoException();
            reply.writeString(adString);
            return true;
        }
        String adUnitId = ((AdParams) this).adUnitId;
        reply.writeNoException();
        reply.writeString(adUnitId);
        return true;
    }
}
