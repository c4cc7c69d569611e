package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AdError;
import ads.AdLoadError;

/**
 * An ad error as it crosses the binder: code, message, domain, an optional cause (itself an
 * error) and the binder of the response info. Fields 1 to 5, read back by
 * {@link RequestHolder2Creator}.
 */
public final class RequestHolder2 extends ParcelableBase {
    public static final Parcelable.Creator<RequestHolder2> CREATOR = new RequestHolder2Creator();

    public final int errorCode;
    public final String message;
    public final String domain;
    public RequestHolder2 cause;
    public IBinder responseInfo;

    public RequestHolder2(int code, String message, String domain, RequestHolder2 cause, IBinder responseInfo) {
        this.errorCode = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    /** The error as the public API shows it; only one level of cause is carried over. */
    public final AdError toAdError() {
        RequestHolder2 cause = this.cause;
        return new AdError(this.errorCode, this.message, this.domain,
                cause == null ? null : new AdError(cause.errorCode, cause.message, cause.domain));
    }

    /** The error as a load failure, for the load callbacks. */
    public final AdLoadError getLoadError() {
        RequestHolder2 cause = this.cause;
        return new AdLoadError(this.errorCode, this.message, this.domain,
                cause == null ? null : new AdError(cause.errorCode, cause.message, cause.domain));
    }

    public final AdLoadError getError() {
        return getLoadError();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, this.errorCode);
        ParcelUtils.writeString(parcel, 2, this.message, false);
        ParcelUtils.writeString(parcel, 3, this.domain, false);
        ParcelUtils.writeParcelable(parcel, 4, this.cause, flags, false);
        ParcelUtils.writeBinder(parcel, 5, this.responseInfo, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
