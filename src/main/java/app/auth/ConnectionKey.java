/*
 * Identifies one service binding by package, action, optional component, user id and bind mode,
 * and serves as the HashMap key in ConnectionSupervisor. equals and hashCode cover the same five
 * fields, so two keys built from equal values share one map entry. toString gives the package
 * name, or the flattened component name when there is no package.
 */
package app.auth;

import android.content.ComponentName;
import android.net.Uri;

import java.util.Arrays;

import app.ads.ParcelUtils;

public final class ConnectionKey {
   public static final Uri CHIMERA_URI;
   public final String action;
   public final boolean bindToService;
   public final ComponentName componentName;
   public final String packageName;
   public final int userId;

   static {
      CHIMERA_URI = (new Uri.Builder()).scheme("content").authority("com.google.android.gms.chimera").build();
   }

   public ConnectionKey(String packageName, String action, int userId, boolean bindToService) {
      ParcelUtils.checkNotEmpty(packageName);
      this.packageName = packageName;
      ParcelUtils.checkNotEmpty(action);
      this.action = action;
      // Every key built by this constructor has a null component, so equality between such keys
      // depends on the other four fields.
      this.componentName = null;
      this.userId = userId;
      this.bindToService = bindToService;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConnectionKey)) {
         return false;
      } else {
         ConnectionKey key = (ConnectionKey)other;
         return ParcelUtils.equal(this.packageName, key.packageName) && ParcelUtils.equal(this.action, key.action) && ParcelUtils.equal(this.componentName, key.componentName) && this.userId == key.userId && this.bindToService == key.bindToService;
      }
   }

   @Override
   public final int hashCode() {
      // userId is autoboxed here, and this list must stay in step with the fields compared in
      // equals.
      Object[] values = new Object[]{this.packageName, this.action, this.componentName, this.userId, Boolean.valueOf(this.bindToService)};
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      String name = this.packageName;
      if(name == null) {
         ParcelUtils.checkNotNull(this.componentName);
         name = this.componentName.flattenToString();
      }

      return name;
   }
}
