/*
 * Server-side binder stub for an app-open ad interface: it maps incoming transaction codes to this
 * object's own getters and setters, reading arguments from the request parcel. Setter codes write
 * a no-exception header and return at once. Getter codes break out of the switch to a shared tail
 * that writes the returned interface into the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


public abstract class AppOpenAdStub extends RemoteBinder implements MessageEvent {

    public AppOpenAdStub() {
        // The descriptor names the interface this stub answers for.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    /**
     * Unknown codes return false so the caller can apply its own default handling. Codes 2 and 5
     * produce an interface result that is written at the end; codes 3, 4, 6 and 7 only apply
     * arguments.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface result;
        switch(code) {
            case 2: 
                result = this.getAdInfo();
                break;
            case 3: 
                IBinder presentationBinder = data.readStrongBinder();
                // A null binder leaves the callback null, and it is passed on as null.
                AdPresentationCallback presentationCallback = null;
                if(presentationBinder != null) {
                    // queryLocalInterface yields the object itself when the caller is in this
                    // process; otherwise the raw binder is wrapped in a proxy.
                    IInterface presentationInterface = presentationBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                    if(presentationInterface instanceof AdPresentationCallback) {
                        presentationCallback = (AdPresentationCallback)presentationInterface;
                    }
                    else {
                        presentationCallback = new AdPresentationCallback(presentationBinder);
                    }
                }
                this.setPresentationCallback(presentationCallback);
                reply.writeNoException();
                return true;
            case 4: 
                IBinder wrapperBinder = data.readStrongBinder();
                // The first binder always goes through the wrapper's asInterface helper; only the
                // second binder gets the local-or-proxy check.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(wrapperBinder);
                IBinder contentBinder = data.readStrongBinder();
                ServiceCallbacks2 fullScreenCallback = null;
                if(contentBinder != null) {
                    IInterface contentInterface = contentBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
                    if(contentInterface instanceof ServiceCallbacks2) {
                        fullScreenCallback = (ServiceCallbacks2)contentInterface;
                    }
                    else {
                        // A remote caller's binder is wrapped in a proxy that talks to it across
                        // processes.
                        fullScreenCallback = new AppOpenFullScreenCallbackProxy(contentBinder);
                    }
                }
                this.setFullScreenCallback(wrapper, fullScreenCallback);
                reply.writeNoException();
                return true;
            case 5: 
                result = this.getVersion();
                break;
            case 6: 
                // The argument for code 6 is decoded by ParcelUtils.read from the rest of the
                // request parcel.
                this.setAdInfo(ParcelUtils.read(data));
                reply.writeNoException();
                return true;
            case 7: 
                IBinder paidEventBinder = data.readStrongBinder();
                this.setPaidEventCallback(WrappedObjects.asInterface(paidEventBinder));
                reply.writeNoException();
                return true;
            default: 
                return false;
        }
        // Shared tail for codes 2 and 5: the no-exception header is written before the payload, so
        // the client reads them in that order.
        reply.writeNoException();
        ParcelUtils.write(reply, result);
        return true;
    }
}
