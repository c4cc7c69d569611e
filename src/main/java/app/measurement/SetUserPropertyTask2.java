package app.measurement;

import library.MainThreadGuard;
import objectwrapper.ObjectWrapper;

public final class SetUserPropertyTask2 extends Task2 {
   public final String propertyValue;
   public final Object value;
   public final String name;
   public final boolean isPersonal;
   public final MediaSessionCore owner;

   @Override
   public final void run() {
      MeasurementService service = this.owner.service;
      MainThreadGuard.ParcelUtils.checkMainThread(service);
      String propertyName = this.name;
      String propertyText = this.propertyValue;
      Object wrappedValue = this.value;
      service.setUserProperty(propertyName, propertyText, new ObjectWrapper<>(wrappedValue), this.isPersonal, currentTime);
   }

   public SetUserPropertyTask2(MediaSessionCore owner, String name, String propertyValue, Object value, boolean isPersonal) {
      this.owner = owner;
      this.name = name;
      this.propertyValue = propertyValue;
      this.value = value;
      this.isPersonal = isPersonal;
      super(owner, true);
   }
}
