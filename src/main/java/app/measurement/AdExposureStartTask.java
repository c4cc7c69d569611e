/*
 * Queued task that, when executed, asks the host's measurement service to begin exposure tracking
 * for one ad unit, passing the inherited time field.
 */
package app.measurement;

import app.ads.MainThreadGuard;

public final class AdExposureStartTask extends Task2 {
  public final MediaSessionCore activity;
  public final String adUnitId;

  @Override
  public final void execute() {
    MeasurementService service = this.activity.service;
    MainThreadGuard.ParcelUtils.checkNotNull(service);
    service.beginAdUnitExposure(adUnitId, time);
  }

  public AdExposureStartTask(MediaSessionCore activity, String adUnitId) {
    super(activity, true);
    this.activity = activity;
    this.adUnitId = adUnitId;
  }
}
