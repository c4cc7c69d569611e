/*
 * Runs a conditional user property request against its app record once the context is initialized.
 * A null metadata value sends the request to conditionalUserGet; otherwise it goes to sendEvent.
 * In both cases nothing happens when lookupApp finds no record for the request's non-empty name.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class PendingLookupTask implements Runnable {
  public final ServiceHost owner;
  public final ConditionalUserProperty request;

  @Override
  public final void run() {
    owner.context.ensureInitialized();
    if (request.metadata.getValue() == null) {
      final MeasurementContext context = owner.context;
      final String appId = request.name;
      MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
      final AppRecord record = context.lookupApp(appId);
      if (record != null) {
        context.conditionalUserGet(request, record);
      }
      return;
    }
    final MeasurementContext context = owner.context;
    final String appId = request.name;
    MainThreadGuard.ParcelUtils.checkNotEmpty(appId);
    final AppRecord record = context.lookupApp(appId);
    if (record != null) {
      context.sendEvent(request, record);
    }
  }

  public PendingLookupTask(ServiceHost owner, ConditionalUserProperty request) {
    this.owner = owner;
    this.request = request;
  }
}
