/*
 * On rejection, logs a verbose message and releases the owner's JS engine reference.
 */
package app.ads;

import ads.debug.AdLog;

public final class RejectionCallback implements RejectionCallbackBase {

  public final ReferenceOwner owner;

  public RejectionCallback(ReferenceOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onRejected() {
    AdLog.verbose("Rejecting reference for JS Engine.");
    owner.release();
  }
}
