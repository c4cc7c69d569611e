/*
 * RemoteCreator for the settings-manager creator: the superclass receives the implementation class
 * name, and fromBinder turns the returned IBinder into a MobileAdsSettingManagerProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreator extends RemoteCreator {
   public MobileAdsSettingManagerCreator() {
      super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
   }

   @Override public final Object fromBinder(IBinder binder) {
      MobileAdsSettingManagerProxy proxy;
      if (binder == null) {
         proxy = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
         // A binder that already holds a proxy in this process returns it as is; otherwise a new
         // proxy wraps the binder, and a null binder stays null.
         if (localInterface instanceof MobileAdsSettingManagerProxy) {
            proxy = (MobileAdsSettingManagerProxy)localInterface;
         } else {
            proxy = new MobileAdsSettingManagerProxy(binder);
         }
      }

      return proxy;
   }
}
