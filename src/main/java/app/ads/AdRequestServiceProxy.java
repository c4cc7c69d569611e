/*
 * Client-side binder proxy that sends ad requests to a remote service registered under a fixed
 * interface descriptor. Each request method takes a parcel from obtainParcel, writes the request
 * and then the callback, and sends it with transactOneway under its own transaction code. No reply
 * is read, so results can only come back through the callback.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestServiceProxy extends BinderProxyBase implements AdRequestService {
   public AdRequestServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
   }

   @Override
   public final void requestAdByUnitId(String adUnitId, ParcelCallback callback) {
      Parcel parcel = this.obtainParcel();
      // Write order must match the order in which the remote side reads fields, so swapping these
      // writes would misparse the request.
      parcel.writeString(adUnitId);
      ParcelUtils.writeParcelable(parcel, callback);
      this.transactOneway(7, parcel);
   }

   @Override
   public final void requestBannerAd(ResponseEvent request, ParcelCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeEvent(parcel, request);
      ParcelUtils.writeParcelable(parcel, callback);
      this.transactOneway(5, parcel);
   }

   @Override
   public final void requestInterstitialAd(ResponseEvent request, ParcelCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeEvent(parcel, request);
      ParcelUtils.writeParcelable(parcel, callback);
      this.transactOneway(6, parcel);
   }

   @Override
   public final void requestNativeAd(ResponseEvent request, ParcelCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeEvent(parcel, request);
      ParcelUtils.writeParcelable(parcel, callback);
      this.transactOneway(4, parcel);
   }
}
