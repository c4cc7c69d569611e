/*
 * Client-side Binder proxy for a remote mediation adapter. Each method writes its arguments into a
 * Parcel from obtainParcel in a fixed order and sends it under a numeric code, so codes and order
 * must match what the remote side reads. Void methods use transactOneway, which does not wait for
 * a reply. Value-returning methods use transact, read the result from the reply Parcel and recycle
 * it. Interfaces in a reply are used directly when the binder is local to this process and wrapped
 * in a proxy otherwise.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import util.text.TextUtils2;

public final class MediationAdapterProxy extends BinderProxyBase implements AdServiceInterface {
    public MediationAdapterProxy(IBinder binder) {
        // The descriptor string given to BinderProxyBase names the remote interface this proxy
        // talks to.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Code 26, two-way: VideoControllerStub.fromBinder turns the reply's strong binder into a
     * VideoControllerRemote before the reply is recycled.
     */
    @Override
    public final VideoControllerRemote getAdState() {
        Parcel transactAndReadException = transact(26, this.obtainParcel());
        VideoControllerRemote asInterface = VideoControllerStub.fromBinder(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final void requestSignals(ObjectWrapper wrap, AdRequestParams info,
                                     String reason, RemoteCallback feedbackCallback) {
        throw null;
    }

    /**
     * Code 32, one-way: wrapper, request params, reason string, then callback binder.
     */
    @Override
    public final void registerSignalCallback(ObjectWrapper wrap, AdRequestParams info,
                                             String reason, RemoteCallback feedbackCallback) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        ParcelUtils.writeStrongInterface(parcel, feedbackCallback);
        this.transactOneway(32, parcel);
    }

    /**
     * Code 11, one-way: request params, then reason.
     */
    @Override
    public final void removeSignal(AdRequestParams info, String reason) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        this.transactOneway(11, parcel);
    }

    /**
     * Code 34, two-way; the VersionInfoParcel is read from the reply with its CREATOR.
     */
    @Override
    public final VersionInfoParcel getAdConfig() {
        Parcel transactAndReadException = transact(34, this.obtainParcel());
        VersionInfoParcel configParcel = ParcelUtils.readParcelable(transactAndReadException, VersionInfoParcel.CREATOR);
        transactAndReadException.recycle();
        return configParcel;
    }

    /**
     * Code 22, two-way; the reply carries one boolean.
     */
    @Override
    public final boolean isReady() {
        Parcel transactAndReadException = transact(22, this.obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return readBoolean;
    }

    /**
     * Code 36, two-way. A null binder gives null. A same-process object already implementing
     * InterscrollerAd is returned as is, and any other binder is wrapped in a new
     * InterscrollerAdProxy.
     */
    @Override
    public final InterscrollerAd getInfo() {
        Parcel transactAndReadException = transact(36, this.obtainParcel());
        Object asInterface;
        IBinder strongBinder = transactAndReadException.readStrongBinder();
        if (strongBinder == null) {
            asInterface = null;
        } else {
            asInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
            if (asInterface instanceof InterscrollerAd) {
                asInterface = (InterscrollerAd) asInterface;
            } else {
                asInterface = new InterscrollerAdProxy(strongBinder);
            }
        }
        transactAndReadException.recycle();
        return (InterscrollerAd) asInterface;
    }

    /**
     * Code 30, one-way, carrying only the wrapper.
     */
    @Override
    public final void unbind(ObjectWrapper wrap) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        this.transactOneway(30, parcel);
    }

    /**
     * Code 7, one-way: wrapper, params, reason, then feedbackCallback string, then the callback
     * binder.
     */
    @Override
    public final void startAdSession(ObjectWrapper wrap, AdRequestParams info,
                                     String reason, String feedbackCallback, RemoteCallback remoteCallback) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        parcel.writeString(feedbackCallback);
        ParcelUtils.writeStrongInterface(parcel, remoteCallback);
        this.transactOneway(7, parcel);
    }

    /**
     * Code 10, one-way; unlike startAdSession, the callback binder is written before the trailing
     * string.
     */
    @Override
    public final void sendSignals(ObjectWrapper wrap, AdRequestParams info,
                                  String reason, AdCallbackInterface context, String feedbackCallback) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeString(feedbackCallback);
        this.transactOneway(10, parcel);
    }

    /**
     * Code 27, two-way; the returned binder is resolved as in getInfo, with
     * UnifiedNativeAdMapperProxy wrapping remote objects.
     */
    @Override
    public final UnifiedNativeAdMapper getStatus() {
        Parcel parcel = this.transact(27, this.obtainParcel());
        Object mapper;
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            mapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            if (localInterface instanceof UnifiedNativeAdMapper) {
                mapper = (UnifiedNativeAdMapper) localInterface;
            } else {
                mapper = new UnifiedNativeAdMapperProxy(binder);
            }
        }

        parcel.recycle();
        return (UnifiedNativeAdMapper) mapper;
    }

    @Override
    public final RemoteService getCustomTemplateAd() {
        throw null;
    }

    /**
     * Code 21, one-way, wrapper only; registerCallback sends the same payload under code 37.
     */
    @Override
    public final void unregisterCallback(ObjectWrapper wrap) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        this.transactOneway(21, parcel);
    }

    /**
     * Code 4, one-way with no arguments.
     */
    @Override
    public final void destroySession() {
        this.transactOneway(4, this.obtainParcel());
    }

    /**
     * Code 5, one-way with no arguments.
     */
    @Override
    public final void flushLogs() {
        this.transactOneway(5, this.obtainParcel());
    }

    /**
     * Code 25, one-way; the boolean goes through ParcelUtils so the remote side reads it in the
     * matching form.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        this.transactOneway(25, parcel);
    }

    /**
     * Code 31, one-way: two binders, then the typed list of BundleParcelable entries.
     */
    @Override
    public final void loadPlugins(ObjectWrapper wrap, AdapterInitializationCallback info, List<BundleParcelable> args) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeStrongInterface(parcel, info);
        parcel.writeTypedList(args);
        this.transactOneway(31, parcel);
    }

    /**
     * Code 6, one-way: wrapper, size parcel, params, reason, feedbackCallback, then callback
     * binder.
     */
    @Override
    public final void startSessionWithParams(ObjectWrapper wrap, AdSizeParcel options,
                                             AdRequestParams info, String reason, String feedbackCallback, RemoteCallback my) {

        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, options);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        parcel.writeString(feedbackCallback);
        ParcelUtils.writeStrongInterface(parcel, my);
        this.transactOneway(6, parcel);
    }

    /**
     * Code 9, one-way with no arguments.
     */
    @Override
    public final void clearCache() {
        this.transactOneway(9, this.obtainParcel());
    }

    /**
     * Code 12, one-way with no arguments.
     */
    @Override
    public final void disconnect() {
        this.transactOneway(12, this.obtainParcel());
    }

    /**
     * Code 13, two-way; the reply carries one boolean.
     */
    @Override
    public final boolean isConnected() {
        Parcel parcel = this.transact(13, this.obtainParcel());
        boolean connected = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return connected;
    }

    /**
     * Code 14, one-way: the startAdSession fields, then the AdOptions parcelable and the string
     * list, in that order.
     */
    @Override
    public final void startFullSession(ObjectWrapper wrap, AdRequestParams info,
                                       String reason, String feedbackCallback, RemoteCallback my,
                                       AdOptions adOptions, List<String> list) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        parcel.writeString(feedbackCallback);
        ParcelUtils.writeStrongInterface(parcel, my);
        ParcelUtils.writeParcelable(parcel, adOptions);
        parcel.writeStringList(list);
        this.transactOneway(14, parcel);
    }

    /**
     * Code 15, two-way. A null binder gives null, a local NativeAppInstallAdMapperProxy is reused,
     * and any other binder gets a new proxy.
     */
    @Override
    public final NativeAppInstallAdMapperProxy getHandle() {
        Parcel parcel = this.transact(15, this.obtainParcel());
        Object mapper;
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            mapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            if (localInterface instanceof NativeAppInstallAdMapperProxy) {
                mapper = (NativeAppInstallAdMapperProxy) localInterface;
            } else {
                mapper = new NativeAppInstallAdMapperProxy(binder);
            }
        }

        parcel.recycle();
        return (NativeAppInstallAdMapperProxy) mapper;
    }

    /**
     * Code 8, one-way with no arguments.
     */
    @Override
    public final void reset() {
        this.transactOneway(8, this.obtainParcel());
    }

    /**
     * Code 16, two-way; the result is resolved as in getHandle, but as a
     * NativeContentAdMapperProxy.
     */
    @Override
    public final NativeContentAdMapperProxy getResult() {
        Parcel parcel = this.transact(16, this.obtainParcel());
        Object mapper;
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            mapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
            if (localInterface instanceof NativeContentAdMapperProxy) {
                mapper = (NativeContentAdMapperProxy) localInterface;
            } else {
                mapper = new NativeContentAdMapperProxy(binder);
            }
        }

        parcel.recycle();
        return (NativeContentAdMapperProxy) mapper;
    }

    @Override
    public final Bundle getBundle() {
        throw null;
    }

    /**
     * Code 33, two-way; the reply is handled the same way as in getAdConfig under code 34.
     */
    @Override
    public final VersionInfoParcel getSignalConfig() {
        Parcel parcel = this.transact(33, this.obtainParcel());
        VersionInfoParcel config = ParcelUtils.readParcelable(parcel, VersionInfoParcel.CREATOR);
        parcel.recycle();
        return config;
    }

    @Override
    public final void updateConfig(AdRequestParams info, String reason,
                                   String feedbackCallback) {
        throw null;
    }

    @Override
    public final Bundle getExtras() {
        throw null;
    }

    @Override
    public final Bundle getSettings() {
        throw null;
    }

    /**
     * Code 28, one-way; same argument layout as registerSignalCallback under code 32.
     */
    @Override
    public final void requestSignalsAsync(ObjectWrapper wrap, AdRequestParams info,
                                          String reason, RemoteCallback feedbackCallback) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        ParcelUtils.writeStrongInterface(parcel, feedbackCallback);
        this.transactOneway(28, parcel);
    }

    @Override
    public final void startSession(ObjectWrapper wrap, AdSizeParcel options,
                                   AdRequestParams info, String reason, RemoteCallback feedbackCallback) {
        throw null;
    }

    /**
     * Code 37, one-way, wrapper only.
     */
    @Override
    public final void registerCallback(ObjectWrapper wrap) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        this.transactOneway(37, parcel);
    }

    /**
     * Code 23, one-way: wrapper binder, callback binder, then the string list.
     */
    @Override
    public final void sendLogs(ObjectWrapper wrap, AdCallbackInterface context,
                               List<String> list) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeStrongInterface(parcel, context);
        parcel.writeStringList(list);
        transactOneway(23, parcel);
    }

    /**
     * Code 2, two-way; TextUtils2.readBinderInterface reads the wrapper out of the reply.
     */
    @Override
    public final ObjectWrapper getCallbackToken() {
        return TextUtils2.readBinderInterface(transact(2, obtainParcel()));
    }

    /**
     * Code 35, one-way; same layout as startSessionWithParams under code 6.
     */
    @Override
    public final void startSessionAsync(ObjectWrapper wrap, AdSizeParcel options,
                                        AdRequestParams info, String reason, String feedbackCallback,
                                        RemoteCallback remoteCallback) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, wrap);
        ParcelUtils.writeParcelable(parcel, options);
        ParcelUtils.writeParcelable(parcel, info);
        parcel.writeString(reason);
        parcel.writeString(feedbackCallback);
        ParcelUtils.writeStrongInterface(parcel, remoteCallback);
        this.transactOneway(35, parcel);
    }

    /** getAdState under the name RemoteCallWrapper calls (the adapter's video controller, code 26). */
    @Override
    public final VideoControllerRemote getState() {
        return getAdState();
    }
}
