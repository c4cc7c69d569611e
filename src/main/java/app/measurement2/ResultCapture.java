/*
 * Reads the app-launch boolean flag for the config store's app id into a shared AtomicReference,
 * then wakes a thread waiting on it.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultCapture implements Runnable {
   public final MeasurementManager owner;
   public final AtomicReference resultRef;

   public ResultCapture(MeasurementManager owner, AtomicReference resultRef) {
      this.owner = owner;
      this.resultRef = resultRef;
   }

   public final void run() {
      synchronized(this.resultRef) {
         try {
            this.resultRef.set(this.owner.app.configReader.getBooleanFlag(this.owner.app.getConfigStore().getAppId(), ConfigKeys.appLaunchKey));
         } finally {
            this.resultRef.notify();
         }

      }
   }
}
