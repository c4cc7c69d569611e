/*
 * Task that forwards an app id, a property name and an internal flag to the owner's measurement
 * service, which replies through the callback; onFailure delivers null to that same callback.
 */
package app.measurement;

import app.ads.MainThreadGuard;

/** Asks the measurement manager for user properties; on failure the callback gets null. */
public final class SetUserPropertyTask extends Task2 {

  public final MediaSessionCore owner;
  public final String appId;
  public final String propertyName;
  public final boolean includeInternal;
  public final BundleFuture callback;

  public SetUserPropertyTask(
      MediaSessionCore owner,
      String appId,
      String propertyName,
      boolean includeInternal,
      BundleFuture callback) {
    super(owner, true);
    this.owner = owner;
    this.appId = appId;
    this.propertyName = propertyName;
    this.includeInternal = includeInternal;
    this.callback = callback;
  }

  @Override
  public void execute() {

    MeasurementService manager = owner.service;
    // The service is read from the owner when the task runs, not when it is built.
    MainThreadGuard.ParcelUtils.checkNotNull(manager);
    manager.getUserProperties(appId, propertyName, includeInternal, callback);
  }

  @Override
  public void onFailure() {
    // A null result is how the callback learns that the request failed.
    callback.onReceive(null);
  }
}
