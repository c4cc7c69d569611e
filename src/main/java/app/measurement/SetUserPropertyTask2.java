/*
 * Deferred user-property write. The task captures a name, a text value, an arbitrary value object
 * and a personal flag. execute sends them to the owner's MeasurementService, wrapping the object
 * in ObjectWrapper and stamping it with the time field inherited from Task2.
 */
package app.measurement;

import app.ads.MainThreadGuard;
import app.ads.ObjectWrapper;

public final class SetUserPropertyTask2 extends Task2 {
   public final String propertyValue;
   public final Object value;
   public final String name;
   public final boolean isPersonal;
   public final MediaSessionCore owner;

   @Override
   public final void execute() {
      MeasurementService service = this.owner.service;
      // The service is looked up when the task runs, not when it is created, and it must be
      // non-null by then.
      MainThreadGuard.ParcelUtils.checkNotNull(service);
      String propertyName = this.name;
      String propertyText = this.propertyValue;
      Object wrappedValue = this.value;
      service.setUserProperty(propertyName, propertyText, new ObjectWrapper<>(wrappedValue), this.isPersonal, time);
   }

   public SetUserPropertyTask2(MediaSessionCore owner, String name, String propertyValue, Object value, boolean isPersonal) {
      super(owner, true);
      this.owner = owner;
      this.name = name;
      this.propertyValue = propertyValue;
      this.value = value;
      this.isPersonal = isPersonal;
   }
}
