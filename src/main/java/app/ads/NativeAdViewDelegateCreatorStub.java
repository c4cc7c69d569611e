/*
 * Remote creator bound to a fixed implementation class name; fromBinder turns the binder it
 * receives into a NativeAdViewDelegateCreator.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.RemoteCreator;

public final class NativeAdViewDelegateCreatorStub extends RemoteCreator {
  public NativeAdViewDelegateCreatorStub() {
    super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
  }

  @Override
  public final Object fromBinder(IBinder binder) {
    NativeAdViewDelegateCreator p;
    if (binder == null) {
      p = null;
    } else {
      // Reuses the local object within the same process and otherwise wraps the binder in a proxy;
      // a null binder yields null.
      IInterface q = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
      if (q instanceof NativeAdViewDelegateCreator) {
        p = (NativeAdViewDelegateCreator) q;
      } else {
        p = new NativeAdViewDelegateCreatorProxy(binder);
      }
    }
    return p;
  }
}
