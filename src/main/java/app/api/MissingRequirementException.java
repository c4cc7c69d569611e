/*
 * Unsupported-operation exception that records an unmet NamedVersion and reports it as "Missing "
 * followed by its string form, or "Missing null".
 */
package app.api;

import app.parcel.NamedVersion;

public final class MissingRequirementException extends UnsupportedOperationException {
  public final NamedVersion requirement;

  public MissingRequirementException(NamedVersion requirement) {
    this.requirement = requirement;
  }

  @Override
  public String getMessage() {
    return "Missing " + requirement;
  }
}
