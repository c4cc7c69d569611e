/*
 * Client-side Binder proxy for a remote mediation adapter listener. Each callback takes the parcel
 * from obtainParcel, writes its arguments in a fixed order and hands the parcel to transactOneway
 * with a transaction code that belongs to that method. The descriptor, the codes and the argument
 * order must all match what the remote side reads. Otherwise the remote side runs the wrong
 * callback or reads its arguments wrongly. Callbacks with no arguments send the parcel with
 * nothing added, so for them the code is the only thing that is sent.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BinderProxyBase implements RemoteCallback {

    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The descriptor passed to the base class names the remote interface, and it must equal
        // the descriptor the receiving side checks.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onErrorCode(int errorCode, String errorMessage) {
        // The int goes before the string, and the receiver must read them in that same order.
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(errorCode);
        obtainAndWriteInterfaceToken.writeString(errorMessage);
        transactOneway(22, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSessionStarted(SessionInfo sessionInfo) {
        throw null;
    }

    @Override
    public final void onPairResult(String resultKey, String resultValue) {
        // Both strings go in key-then-value order, so swapping them would swap their meaning on
        // the remote side.
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(resultKey);
        obtainAndWriteInterfaceToken.writeString(resultValue);
        transactOneway(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onProgress(int progress) {
        throw null;
    }

    @Override
    public final void onDataReceived(RemoteInfoInterface data) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, data);
        transactOneway(16, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onRequestDone(RequestHolder2 response) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // onRequestFailed writes its argument with the same nullable writer, so the transaction
        // code is all that tells a done response from a failed one.
        ParcelUtils.writeParcelableNullable(obtainAndWriteInterfaceToken, response);
        transactOneway(24, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onDestroyed() {
        // The no-argument callbacks differ only in their code, so each code must stay distinct
        // from those of the other methods.
        transactOneway(4, obtainParcel());
    }

    @Override
    public final void onResumed() {
        transactOneway(8, obtainParcel());
    }

    @Override
    public final void onPaused() {
        transactOneway(18, obtainParcel());
    }

    @Override
    public final void onFinished() {
        transactOneway(6, obtainParcel());
    }

    @Override
    public final void onRequestFailed(RequestHolder2 response) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelableNullable(obtainAndWriteInterfaceToken, response);
        transactOneway(23, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onOpened() {
        transactOneway(1, obtainParcel());
    }

    @Override
    public final void onEventWithParams(RemoteService event, String data) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The interface reference is written before the string, and reversing them would shift
        // every read on the remote side.
        ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, event);
        obtainAndWriteInterfaceToken.writeString(data);
        transactOneway(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onCreated() {
        transactOneway(2, obtainParcel());
    }

    @Override
    public final void onStarted() {
        transactOneway(20, obtainParcel());
    }

    @Override
    public final void onMessage(String message) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(message);
        transactOneway(21, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onStopped() {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onLocked() {
        transactOneway(15, obtainParcel());
    }

    @Override
    public final void onTimeout() {
        transactOneway(13, obtainParcel());
    }

    @Override
    public final void onRetry(int attempt) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(attempt);
        // The attempt count is the only payload, written as a single int.
        transactOneway(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onReady() {
        transactOneway(11, obtainParcel());
    }
}
