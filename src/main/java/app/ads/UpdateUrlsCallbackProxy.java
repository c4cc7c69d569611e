package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/**
* Binder proxy for the remote IUpdateUrlsCallback interface.
*
 */
public final class UpdateUrlsCallbackProxy extends BinderProxyBase implements UpdateUrlsCallback
{
   public UpdateUrlsCallbackProxy(IBinder iBinder)
   {
      super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
   }

   /**
    * Sends the list of URIs to the remote side as transaction 1.
    *
    * @param urls the URIs to send.
    */
   @Override
   public final void onSuccess(List<Uri> urls)
   {
      Parcel parcel = obtainParcel();
      parcel.writeTypedList(urls);
      transactOneway(1, parcel);
   }

   /**
    * Sends a single string to the remote side as transaction 2.
    *
    * @param url the string to send.
    */
   @Override
   public final void onError(String url)
   {
      Parcel parcel = obtainParcel();
      parcel.writeString(url);
      transactOneway(2, parcel);
   }
}
