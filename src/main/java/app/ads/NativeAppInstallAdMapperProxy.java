/*
 * Client-side binder proxy for a remote native app-install ad mapper. Each getter sends a
 * transaction with a fixed code and an empty request parcel through the inherited transact, then
 * reads the reply as a binder interface, wrapper or Bundle. The descriptor passed to the base
 * class and the transaction codes must match what the remote implementation expects, or calls
 * reach the wrong method.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import util.text.TextUtils2;

public final class NativeAppInstallAdMapperProxy extends BinderProxyBase
    implements IInterface {

  public NativeAppInstallAdMapperProxy(IBinder remote) {
    // This interface token is written into requests and checked by the remote stub.
    super(remote, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }

  public ObjectWrapper getAdChoicesContent() {
    // Code 18 must match the remote side's numbering for this method.
    Parcel result = transact(18, obtainParcel());
    ObjectWrapper binder = TextUtils2.readBinderInterface(result);
    return binder;
  }

  public ICustomAssets getHeadline() {
    Parcel result = transact(19, obtainParcel());
    ICustomAssets binder = AttributionInfoStub.asInterface(result.readStrongBinder());
    // Recycling comes only after the binder has been read; the parcel's data is gone once it is
    // recycled.
    result.recycle();
    return binder;
  }

  public Bundle getExtras() {
    Parcel result = transact(15, obtainParcel());
    // The Bundle is unmarshalled through Bundle.CREATOR before the reply parcel is released.
    Bundle binder = ParcelUtils.readTyped(result, Bundle.CREATOR);
    result.recycle();
    return binder;
  }

  public ImageInfo getIcon() {
    Parcel result = transact(5, obtainParcel());
    ImageInfo binder = ImageInfoStub.asInterface(result.readStrongBinder());
    result.recycle();
    return binder;
  }

  public VideoControllerRemote getVideoController() {
    Parcel result = transact(17, obtainParcel());
    // The raw binder is converted to a typed interface through the stub's asInterface helper.
    VideoControllerRemote binder = VideoControllerStub.asInterface(result.readStrongBinder());
    result.recycle();
    return binder;
  }

  public ObjectWrapper getMediaContentView() {
    Parcel result = transact(20, obtainParcel());
    ObjectWrapper binder = TextUtils2.readBinderInterface(result);
    return binder;
  }

  public ObjectWrapper getMediaContent() {
    Parcel result = transact(21, obtainParcel());
    ObjectWrapper binder = TextUtils2.readBinderInterface(result);
    return binder;
  }
}
