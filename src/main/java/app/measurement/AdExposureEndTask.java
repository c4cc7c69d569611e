package app.measurement;

import common.ParcelUtils;

public final class AdExposureEndTask extends Task2 {
  public final MediaSessionCore activity;
  public final String adUnitId;

  @Override
  public final void run() {
    MediaHost activity = this.activity.owner;
    ParcelUtils.INSTANCE.checkMainThread(activity);
    activity.endAdUnitExposure(adUnitId, time);
  }

  public AdExposureEndTask(MediaSessionCore activity, String adUnitId) {
    super(activity, true);
    this.activity = activity;
    this.adUnitId = adUnitId;
  }
}
