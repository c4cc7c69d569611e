/*
 * Holds a RemoteCallback in a public final field, inside a type that implements DeprecatedAdHook
 * and DeprecatedAdTag and takes two bounded type parameters.
 */
package app.ads;

import app.ads.adapter.DeprecatedAdHook;
import app.ads.adapter.DeprecatedAdSpec;
import app.ads.adapter.DeprecatedAdTag;
import app.ads.adapter.ServerParameters;

public final class AdapterWrapper<
        NETWORK_EXTRAS extends DeprecatedAdSpec, SERVER_PARAMETERS extends ServerParameters>
    implements DeprecatedAdHook, DeprecatedAdTag {

  public final RemoteCallback adapter;

  public AdapterWrapper(RemoteCallback adapter) {
    this.adapter = adapter;
  }
}
