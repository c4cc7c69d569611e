/*
 * Contract for a result object, which exposes the Status it ended with.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public interface Result {
  public Status getStatus();
}
