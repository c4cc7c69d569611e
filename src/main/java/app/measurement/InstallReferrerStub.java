/*
 * Binder stub base for the install-referrer service. asInterface returns the local BundleService
 * when the binder is in the same process, and otherwise wraps the binder in a BundleServiceProxy.
 */
package app.measurement;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends app.ads.RemoteBinder implements BundleService {
  public static BundleService asInterface(IBinder obj) {
    IInterface iInterfaceQueryLocalInterface = obj.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    return iInterfaceQueryLocalInterface instanceof BundleService ? (BundleService) iInterfaceQueryLocalInterface : new BundleServiceProxy(obj);
  }

  protected InstallReferrerStub() {
    super(null);
  }
}
