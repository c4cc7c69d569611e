/*
 * Writes a battery level and charging state into a request Bundle under device, then battery. Each
 * nested Bundle is created when absent and reused otherwise, so other keys already stored in it
 * remain.
 */
package app.ads;

import android.os.Bundle;

import app.util.ThreadUtils;

public final class BatteryInfoWriter implements ValueCallback2 {
  public final double batteryLevel;
  public final boolean charging;

  @Override
  public final void accept(Object o) {
    Bundle bundle = (Bundle) o;
    Bundle devRecord = ThreadUtils.getOrCreateBundle(bundle, "device");
    // Stored back so that a device bundle created here becomes part of the outer bundle.
    bundle.putBundle("device", devRecord);
    Bundle batteryInfo = devRecord.getBundle("battery");
    if (batteryInfo == null) {
      batteryInfo = new Bundle();
    }
    devRecord.putBundle("battery", batteryInfo);
    batteryInfo.putBoolean("is_charging", this.charging);
    batteryInfo.putDouble("battery_level", this.batteryLevel);
  }

  public BatteryInfoWriter(double batteryLevel, boolean charging) {
    this.batteryLevel = batteryLevel;
    this.charging = charging;
  }
}
