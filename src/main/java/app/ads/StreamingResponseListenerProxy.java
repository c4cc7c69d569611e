package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import ads.debug.ParcelableResult;

/**
 * Client-side proxy of a remote streamed-response listener (INonagonStreamingResponseListener;
 * the server side is StreamingResponseStub): each call is written into a parcel behind the
 * interface token and sent as its transaction (1 the response's file descriptor, 2 the error).
 */
public final class StreamingResponseListenerProxy extends BinderProxyBase implements ParcelCallback {
    public StreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor descriptor) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, descriptor);
        this.transactOneway(1, parcel);
    }

    @Override
    public final void reportError(ParcelableResult error) {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, error);
        this.transactOneway(2, parcel);
    }
}
