/*
 * StatusException subtype that adds only its own type, for callers to catch separately.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class UnresolvedStatusException extends StatusException {
  public UnresolvedStatusException(Status status) {
    super(status);
  }
}
