/*
 * Abstract pending result typed by Result, with a nested callback that receives a Status.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
  public interface StatusCallback {
    public void onStatus(Status status);
  }
}
