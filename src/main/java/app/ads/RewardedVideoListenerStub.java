/*
 * Receives rewarded video listener calls over a binder. dispatchTransaction decodes each
 * transaction code into one of the abstract notify methods, and asInterface turns a binder into an
 * AdCallbackInterface for callers.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedVideoListenerStub extends RemoteBinder
   implements AdCallbackInterface
{
	public RewardedVideoListenerStub()
	{
		super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
	}
	
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException
	{
		// Every case except 12 first reads a strong binder and wraps it with
		// ObjectWrapper.Stub.asInterface. Reads must follow the order in which the sender wrote,
		// so cases 2 and 9 read their int after the binder, and case 7 reads a SessionInfo after
		// it.
		switch (code)
		{
			case 1:
				notifyImpression(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 2:
				notifyProgress(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
				break;
			case 3:
				notifyCompleted(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 4:
				notifyClosed(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 5:
				notifyStarted(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 6:
				notifyOpened(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 7:
				notifyWithResult(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, SessionInfo.CREATOR));
				
				break;
			case 8:
				notifyDestroyed(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 9:
				notifyError(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
				break;
			case 10:
				notifyClicked(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 11:
				notifyLoaded(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				break;
			case 12:
				// The bundle is read from the parcel but not used.
				Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
				break;
			default:
				// Unknown codes return false without writing to reply, so the transaction stays
				// unhandled.
				return false;
		}
		reply.writeNoException();
		return true;
	}
	
	public static AdCallbackInterface asInterface(IBinder binder)
	{
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
		// A binder from the same process yields its local object directly; otherwise calls go
		// through a new AdCallbackProxy.
		if ((iInterface instanceof AdCallbackInterface))
		{
			return (AdCallbackInterface)iInterface;
		}
		return new AdCallbackProxy(binder);
	}
}
