/*
 * Takes incoming binder transactions for the ad loader builder interface, reads each call's
 * arguments from the request Parcel by transaction code, and hands them to abstract methods that a
 * subclass implements. Binder arguments become the local object when the caller shares this
 * process, and a forwarding proxy otherwise. Code 1 is the only call that returns a value: it
 * writes an object into the reply. Every other handled code writes just the no-exception header.
 * Codes not listed return false, which tells the binder layer the call was not handled.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.options.AssetSource;
import ads.options.NativeOptions;

public abstract class AdLoaderBuilderStub extends RemoteBinder implements RemotePlayer {
    public AdLoaderBuilderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Declared before the switch and left null, so cases 7 and 2 pass null on when the caller
        // sent a null binder.
        CorrelationIdProviderProxy correlationIdProvider = null;
        AdRemoteListener adListener = null;
        switch (code) {
            case 1: {
                AdLoader4 adLoader4 = this.getSession();
                // The no-exception header must come before the payload, because the reading side
                // checks for an exception before it reads the result.
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adLoader4);
                return true;
            }
            case 2: {
                IBinder iBinder = data.readStrongBinder();
                if(iBinder != null) {
                    // queryLocalInterface returns the in-process object when the listener lives in
                    // this process, so it is cast and used directly. Any other binder is wrapped
                    // in a proxy that forwards the calls.
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    adListener = iInterface instanceof AdRemoteListener ? (AdRemoteListener)iInterface : new AdListenerProxy(iBinder);
                }
                this.setVolume(adListener);
                break;
            }
            case 3:
                AppInstallAdLoadedListenerStub appInstallAdLoadedListenerStub = AppInstallAdLoadedListenerStub.asInterface(data.readStrongBinder());
                this.setSessionToken(appInstallAdLoadedListenerStub);
                break;
            case 4:
                ProviderProxy providerProxy = ProviderProxy.asInterface(data.readStrongBinder());
                this.setPlaylist(providerProxy);
                break;
            case 5:
                // The arguments are read in the order the sender wrote them: the template string
                // first, then two binders. Swapping any two of these reads would misparse the rest
                // of the Parcel.
                String templateId = data.readString();
                CustomTemplateLoadedStub customTemplateLoadedStub = CustomTemplateLoadedStub.asInterface(data.readStrongBinder());
                MediaCallback adEvent = MediaCallbackProxy.asInterface(data.readStrongBinder());
                this.sendCommand(templateId, customTemplateLoadedStub, adEvent);
                break;
            case 6:
                AdOptions adOptions = ParcelUtils.readParcelable(data, AdOptions.CREATOR);
                this.notifyItemChanged(adOptions);
                break;
            case 7: {
                IBinder iBinder = data.readStrongBinder();
                if(iBinder != null) {
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    // Same local-or-proxy choice as case 2, but here the instanceof test is
                    // against the proxy type itself.
                    correlationIdProvider = iInterface instanceof CorrelationIdProviderProxy ? (CorrelationIdProviderProxy)iInterface : new CorrelationIdProviderProxy(iBinder);
                }
                this.reportError(correlationIdProvider);
                break;
            }
            case 8:
                AdManagerProxy adManagerProxy = AdManagerProxy.asInterface(data.readStrongBinder());
                // The binder is read before the parcelable, which must match the order the sender
                // wrote them in.
                AdSizeParcel requestParams = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                this.playFromUri(adManagerProxy, requestParams);
                break;
            case 9:
                AssetSource assetSource = ParcelUtils.readParcelable(data, AssetSource.CREATOR);
                this.registerCallback(assetSource);
                break;
            case 10:
                AdSettingsProxy adSettingsProxy = AdSettingsProxy.asInterface(data.readStrongBinder());
                this.setRating(adSettingsProxy);
                break;
            case 13:
                AdDescriptor adDescriptor = ParcelUtils.readParcelable(data, AdDescriptor.CREATOR);
                this.addQueueItem(adDescriptor);
                break;
            case 14:
                NativeAdProxy nativeAdProxy = NativeAdProxy.asInterface(data.readStrongBinder());
                this.setTrackInfo(nativeAdProxy);
                break;
            case 15:
                NativeOptions nativeAdOptions = ParcelUtils.readParcelable(data, NativeOptions.CREATOR);
                this.unregisterCallback(nativeAdOptions);
                break;
            // Codes 11 and 12 fall here too and so are reported as not handled.
            default:
                return false;
        }
        // Shared tail for every handled code except 1: an empty reply that carries only the
        // no-exception header.
        reply.writeNoException();
        return true;
    }
}
