/*
 * Supplies, boxed, the is_gbid flag from the owner's current config extras, read again on each
 * provide call; a missing key yields false.
 */
package app.ads;

import android.os.Bundle;

public final class GbidFlagSupplier implements Provider2 {
  public final VersionedConfig owner;

  @Override
  public final Object provide() {
    VersionedConfig owner = this.owner;
    ResponseEvent cfg = owner.config;
    Bundle bundle = cfg.extras;
    boolean isGbid = bundle.getBoolean("is_gbid");
    return isGbid;
  }

  public GbidFlagSupplier(VersionedConfig owner) {
    this.owner = owner;
  }
}
