package ads.debug;

import android.content.Context;

import java.io.IOException;

import app.adid.AdIdHelper;
import app.ads.AdDebugState;
import app.parcel.ParcelException;

/**
 * Background task that checks whether the advertising id is a fake one and updates the ad debug logging state.
 */
public final class AdDebugLoggingTask extends BackgroundTask {
  public final Context context;

  public AdDebugLoggingTask(Context context) {
    this.context = context;
  }

  /**
   * If the advertising id lookup fails, the state is still enabled and adIdFake is recorded as
   * false.
   */
  @Override
  public final void doWork() {
    boolean isAdIdFake = false;
    try {
      isAdIdFake = AdIdHelper.isAdIdFake(context);
    } catch (IOException | IllegalStateException | ParcelException e) {
      AdLog.errorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
    }

    // Both fields are written under one lock, so readers holding it see a matching pair.
    synchronized (AdDebugState.lock) {
      AdDebugState.enabled = true;
      AdDebugState.adIdFake = isAdIdFake;
    }

    AdLog.warn("Update ad debug logging enablement as " + isAdIdFake);
  }
}
