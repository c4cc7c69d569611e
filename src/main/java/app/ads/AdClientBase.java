/*
 * Declares the ad manager's operations as abstract methods for in-process subclasses to implement,
 * on top of a binder base that is given the manager's interface descriptor. The class keeps no
 * fields. State, listeners and lifecycle are left to each subclass, and callers reach them by
 * direct method calls.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the in-process ad managers (IAdManager implementations such as StubAdClient). The ad
 * manager is always used in-process here, through its Java methods: no binder transaction is
 * defined for it, so every incoming transaction is reported as not handled.
 */
public abstract class AdClientBase extends RemoteBinder implements AdManager {

    public AdClientBase() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    /**
     * Code, data, reply and flags are all ignored, and the reply parcel is never written whatever
     * the code.
     */
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /**
     * Destroy, pause, resume and release are all left to subclasses. Since this base holds no
     * state, it sets no order among them and adds no guard against calling one twice.
     */
    public abstract void destroy() throws RemoteException;

    /**
     * The listener getter pairs with setAdListener further down. This base stores nothing, so each
     * subclass decides whether the setter keeps its argument and what the getter then returns,
     * including null.
     */
    public abstract AdRemoteListener getAdListener() throws RemoteException;

    public abstract String getAdSourceName() throws RemoteException;

    public abstract String getAdUnitId() throws RemoteException;

    public abstract PrivacyCallback getAdRequestParams() throws RemoteException;

    public abstract Bundle getExtras() throws RemoteException;

    public abstract RemoteResponseInfo getResponseInfo() throws RemoteException;

    public abstract ObjectWrapper getWrappedView() throws RemoteException;

    /**
     * Loading and ready are separate answers, and this base enforces no relation between them.
     */
    public abstract boolean isLoading() throws RemoteException;

    public abstract boolean isReady() throws RemoteException;

    public abstract void onAdClicked() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void resume() throws RemoteException;

    /**
     * Each callback setter only hands the object to the subclass. Whether null is accepted, or
     * replaces an earlier callback, is up to the implementation.
     */
    public abstract void setCorrelationIdProvider(CorrelationIdProvider provider) throws RemoteException;

    public abstract void setCustomData(String data) throws RemoteException;

    public abstract void setDebugInfo(DebugInfo debugInfo, String value) throws RemoteException;

    public abstract void setOnAdEventListener(AdEventListener listener) throws RemoteException;

    public abstract void setIntCallback(IntCallback callback) throws RemoteException;

    public abstract void setAdListener(AdRemoteListener listener) throws RemoteException;

    public abstract void setImmersiveMode(boolean enabled) throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    public abstract void setPrivacyCallback(PrivacyCallback callback) throws RemoteException;

    public abstract void setAdRequestCallback(AdRequestCallback callback) throws RemoteException;

    public abstract void setUserId(String userId) throws RemoteException;

    public abstract void setOverlayCallback(OverlayCallback callback) throws RemoteException;

    public abstract void setAdRequestOptions(AdRequestOptions options) throws RemoteException;


    public abstract void setResultCallback(ResultCallback callback) throws RemoteException;

    public abstract void setServiceInterface(AdServiceInterface3 serviceInterface) throws RemoteException;

    public abstract void setAppMutedCallback(AppMutedCallback callback) throws RemoteException;

    public abstract void setAckListener(AckListener listener) throws RemoteException;

    public abstract void release() throws RemoteException;
}
