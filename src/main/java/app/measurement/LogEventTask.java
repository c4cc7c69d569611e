/*
 * Deferred logging of one event. The task captures origin, name, params and two flags when it is
 * created. execute sends them to the owner's MeasurementService with a resolved timestamp.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.MainThreadGuard;

public final class LogEventTask extends Task2 {
   public final Bundle params;
   public final String origin;
   public final String name;
   public final boolean isAuthenticated;
   public final Long timestamp;
   public final boolean isFromGoogle;
   public final MediaSessionCore owner;

   @Override
   public final void execute() {
      long eventTime;
      // A null timestamp falls back to the time field inherited from Task2. A given value, for
      // example 1500, is passed on unchanged.
      if (this.timestamp == null) {
         eventTime = time;
      } else {
         eventTime = this.timestamp.longValue();
      }

      MeasurementService service = this.owner.service;
      // The service is read from the owner when the task runs, not when it is built, and it is
      // checked to be non-null before use.
      MainThreadGuard.ParcelUtils.checkNotNull(service);
      service.logEvent(this.origin, this.name, this.params, this.isAuthenticated, this.isFromGoogle, eventTime);
   }

   public LogEventTask(MediaSessionCore owner, Long timestamp, String origin, String name, Bundle params, boolean isAuthenticated, boolean isFromGoogle) {
      super(owner, true);
      this.owner = owner;
      this.timestamp = timestamp;
      this.origin = origin;
      this.name = name;
      this.params = params;
      this.isAuthenticated = isAuthenticated;
      this.isFromGoogle = isFromGoogle;
   }
}
