/*
 * Builds a new OverlayListenerRegistry from the listener set on each call; the wrapped provider
 * must be a SetFactory, or the cast fails.
 */
package app.ads;

import app.overlay.OverlayEventListener;
import java.util.Set;

public final class SetProvider implements Provider2 {
  public final Provider2<Set<FutureAdapter<OverlayEventListener>>> setProvider;

  public SetProvider(Provider2<Set<FutureAdapter<OverlayEventListener>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final Object provide() {
    return new OverlayListenerRegistry(((SetFactory) setProvider).provide());
  }
}
