/*
 * Serves a unified native ad over Binder. dispatchTransaction takes each incoming code from 2 to
 * 32 and calls the abstract method for that job. It then writes the no-exception header and the
 * result into the reply. Subclasses supply only the abstract methods. The final
 * AdServiceInterface2 methods at the end call those same methods, so an in-process caller and a
 * remote caller reach one implementation. Listener arguments for codes 21 and 32 go through
 * localListener, while a mute reason under code 25 may be wrapped in a proxy.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The server side of a unified native ad (IUnifiedNativeAd): NativeAdWrapper extends it. Each
 * transaction code that UnifiedNativeAdProxy sends (2 to 32) is handed to the method of the same
 * job, and the same methods stand under AdServiceInterface2's names, the form in which
 * NativeAdBuilder reads an ad of this process.
 */
public abstract class NativeAdBase extends RemoteBinder implements AdServiceInterface2 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";

    /**
     * The descriptor passed to RemoteBinder here is the one UnifiedNativeAdProxy's calls are
     * addressed to.
     */
    public NativeAdBase() {
        super(DESCRIPTOR);
    }

    /**
     * Served under code 2 as a plain string and under getStatic for in-process callers.
     */
    public abstract String getHeadline();

    /**
     * Code 3 writes the result with Parcel.writeList, so every element must be a type Parcel can
     * write or building the reply fails.
     */
    public abstract List<?> getImages();

    public abstract String getBody();

    /**
     * Code 5 hands the icon to ParcelUtils.writeInterface, so the caller receives it as an
     * interface rather than as copied fields.
     */
    public abstract ImageInfo getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    /**
     * Code 8 writes a raw double, which has no null form, so an implementation must choose a value
     * for an ad without a rating.
     */
    public abstract double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    /**
     * Code 11 sends the controller as an interface; getElse returns the same object in-process.
     */
    public abstract VideoControllerRemote getVideoController();

    public abstract String getAdType();

    /**
     * Code 13 and onProtected both call it, and the remote reply carries only the no-exception
     * header.
     */
    public abstract void destroy();

    public abstract ICustomAssets getAttributionInfo();

    /** A click on the ad, with its details. */
    public abstract void saveState(Bundle bundle);

    /** An impression, with its details: true when it was recorded. */
    public abstract boolean handleClick(Bundle bundle);

    /** A touch on the ad, with its details. */
    public abstract void restoreState(Bundle bundle);

    /**
     * Returned as an interface under code 18 and as getConst in-process.
     */
    public abstract ObjectWrapper getAdInfo();

    public abstract ObjectWrapper getWrappedContent();

    /**
     * Code 20 writes the bundle through ParcelUtils.writeBundle rather than Parcel.writeList or
     * writeString.
     */
    public abstract Bundle getExtras();

    /**
     * From code 21 this receives only a listener that lives in this process; a listener from
     * another process arrives as null, so implementations must accept null.
     */
    public abstract void setAdEventListener(AdCallback callback);

    /** Cancels the unconfirmed click. */
    public abstract void recordImpression();

    /** The reasons offered for muting the ad. */
    public abstract List<?> getReasons();

    /**
     * Code 24 sends the answer through ParcelUtils.writeBoolean, the same form codes 16 and 30
     * use.
     */
    public abstract boolean hasReasons();

    /** Mutes the ad for the given reason. */
    public abstract void reportReason(AdLoaderBuilder reason);

    /** The listener told when the ad is muted. */
    public abstract void setClickListener(OnLoadCompleteListener callback);

    /**
     * Code 27 and onStop call it with no arguments and nothing comes back.
     */
    public abstract void recordCustomClickGesture();

    /** Enables the custom click gesture. */
    public abstract void recordInteraction();

    /** The ad's media content (null while it is not enabled). */
    public abstract VideoController getAdChoicesInfo();

    /**
     * Code 30 returns the result as a boolean; isAbstract is its in-process name.
     */
    public abstract boolean isClickGestureEnabled();

    /**
     * Code 31 and getTry return it; getTry widens the result to a plain IInterface.
     */
    public abstract ImageInfo getMainImage();

    /** The listener told of the ad's paid events. */
    public abstract void setEventCallback(ResultCallback4 callback);

    /**
     * The listener object of a binder when it lives in this process; the tree holds no proxy for
     * these listener interfaces, so a listener of another process is not reachable (null).
     */
    public static <T> T localListener(IBinder binder, Class<T> type) throws RemoteException {
        // A null binder, as readStrongBinder gives when the caller wrote none, yields null without
        // any lookup.
        if (binder == null) {
            return null;
        }
        // The binder is asked for its local object under its own descriptor, which is non-null
        // only when the object lives in this process. getInterfaceDescriptor on a binder from
        // another process is itself a call and may throw RemoteException.
        IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        // A local object of the wrong type also becomes null instead of failing the cast.
        return type.isInstance(local) ? type.cast(local) : null;
    }

    /**
     * Each handled case calls the method before writing the no-exception header, so a method that
     * throws leaves the reply without it. Code 1 and any code outside 2 to 32 fall to the default.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 3:
                List<?> images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 5:
                ImageInfo icon = getIcon();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 8:
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 11:
                VideoControllerRemote videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 12:
                String adType = getAdType();
                reply.writeNoException();
                reply.writeString(adType);
                return true;
            case 13:
                destroy();
                reply.writeNoException();
                return true;
            case 14:
                ICustomAssets attributionInfo = getAttributionInfo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, attributionInfo);
                return true;
            case 15:
                // Codes 15, 16 and 17 each read their one Bundle argument through
                // ParcelUtils.readParcelable with Bundle.CREATOR.
                saveState((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 16:
                boolean recorded = handleClick((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                // The boolean from handleClick goes back through ParcelUtils.writeBoolean.
                ParcelUtils.writeBoolean(reply, recorded);
                return true;
            case 17:
                restoreState((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 18:
                ObjectWrapper adInfo = getAdInfo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, adInfo);
                return true;
            case 19:
                ObjectWrapper content = getWrappedContent();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, content);
                return true;
            case 20:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeBundle(reply, extras);
                return true;
            case 21:
                // localListener turns an AdCallback from another process into null, so only
                // listeners in this process reach setAdEventListener.
                setAdEventListener(localListener(data.readStrongBinder(), AdCallback.class));
                reply.writeNoException();
                return true;
            case 22:
                recordImpression();
                reply.writeNoException();
                return true;
            case 23:
                List<?> reasons = getReasons();
                reply.writeNoException();
                reply.writeList(reasons);
                return true;
            case 24:
                boolean hasReasons = hasReasons();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, hasReasons);
                return true;
            case 25:
                // A null binder leaves the reason null. A reason in this process is used directly
                // as an AdLoaderBuilder, and any other binder is wrapped in a
                // MuteThisAdReasonProxy, so a remote reason still reaches reportReason, unlike the
                // listeners of codes 21 and 32.
                IBinder reasonBinder = data.readStrongBinder();
                AdLoaderBuilder reason = null;
                if (reasonBinder != null) {
                    // The lookup uses the fixed mute-reason descriptor, not the binder's own
                    // descriptor as localListener does.
                    IInterface local = reasonBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                    reason = local instanceof AdLoaderBuilder ? (AdLoaderBuilder) local : new MuteThisAdReasonProxy(reasonBinder);
                }
                reportReason(reason);
                reply.writeNoException();
                return true;
            case 26:
                // This listener is converted by MuteThisAdListenerStub.asInterface instead of
                // localListener.
                setClickListener(MuteThisAdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 27:
                recordCustomClickGesture();
                reply.writeNoException();
                return true;
            case 28:
                recordInteraction();
                reply.writeNoException();
                return true;
            case 29:
                VideoController mediaContent = getAdChoicesInfo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, mediaContent);
                return true;
            case 30:
                boolean enabled = isClickGestureEnabled();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, enabled);
                return true;
            case 31:
                ImageInfo mainImage = getMainImage();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, mainImage);
                return true;
            case 32:
                // A paid-event callback from another process becomes null here, as in code 21.
                setEventCallback(localListener(data.readStrongBinder(), ResultCallback4.class));
                reply.writeNoException();
                return true;
            // Unhandled codes return false to the caller of dispatchTransaction without touching
            // the reply.
            default:
                return false;
        }
    }

    // AdServiceInterface2's names of the same calls (UnifiedNativeAdProxy's codes).

    @Override
    public final String getStatic() {
        // Every method from here on is final and only forwards to the abstract method for the same
        // job, so a subclass cannot make the in-process name behave differently from the remote
        // code.
        return getHeadline();
    }

    @Override
    public final List getDefault() {
        // Returns getImages's list unchanged as a raw List, with no element type checked.
        return getImages();
    }

    @Override
    public final String getFinal() {
        return getBody();
    }

    @Override
    public final ImageInfo getCatch() {
        return getIcon();
    }

    @Override
    public final String getSuper() {
        return getCallToAction();
    }

    @Override
    public final String getClassName() {
        return getAdvertiser();
    }

    @Override
    public final double getIf() {
        return getStarRating();
    }

    @Override
    public final String getPublic() {
        return getStore();
    }

    @Override
    public final String getThrow() {
        return getPrice();
    }

    @Override
    public final VideoControllerRemote getElse() {
        return getVideoController();
    }

    @Override
    public final String getImport() {
        return getAdType();
    }

    @Override
    public final void onProtected() {
        destroy();
    }

    @Override
    public final ICustomAssets getGoto() {
        return getAttributionInfo();
    }

    @Override
    public final void onAction(Bundle bundle) {
        saveState(bundle);
    }

    @Override
    public final boolean onVerify(Bundle bundle) {
        return handleClick(bundle);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        restoreState(bundle);
    }

    @Override
    public final ObjectWrapper getConst() {
        return getAdInfo();
    }

    @Override
    public final ObjectWrapper getBreak() {
        return getWrappedContent();
    }

    @Override
    public final Bundle getNew() {
        return getExtras();
    }

    @Override
    public final void onAdCallback(AdCallback callback) {
        // An in-process caller hands the callback straight through, so unlike code 21 it is never
        // dropped to null.
        setAdEventListener(callback);
    }

    @Override
    public final void onSynchronized() {
        recordImpression();
    }

    @Override
    public final List getWhile() {
        return getReasons();
    }

    @Override
    public final boolean isReady() {
        return hasReasons();
    }

    @Override
    public final void onCallback(AdLoaderBuilder builder) {
        // The builder goes to reportReason unchanged, with no proxy wrapping as in code 25.
        reportReason(builder);
    }

    @Override
    public final void onListener(OnLoadCompleteListener listener) {
        setClickListener(listener);
    }

    @Override
    public final void onStop() {
        recordCustomClickGesture();
    }

    @Override
    public final void onExtends() {
        recordInteraction();
    }

    @Override
    public final VideoController getThis() {
        return getAdChoicesInfo();
    }

    @Override
    public final boolean isAbstract() {
        return isClickGestureEnabled();
    }

    @Override
    public final IInterface getTry() {
        // getMainImage's ImageInfo is returned typed as a plain IInterface.
        return getMainImage();
    }

    @Override
    public final void onSignal(ResultCallback4 callback) {
        // Paid-event callbacks pass straight through here, as in onAdCallback.
        setEventCallback(callback);
    }
}
