package app.ads;

import android.os.IInterface;

/** The response metadata of a mediation ad across the binder (IMediationResponseMetadata). */
public interface RemoteServiceStub extends IInterface {
}
