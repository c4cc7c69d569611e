/*
 * Takes Inspector parameters and stores their extras string and expiry time on a GestureController
 * under that controller's lock, then calls refresh on it.
 */
package app.ads;


import java.util.Map;

/** Stores the Inspector extras and their expiry time from the handler parameters. */
public final class InspectorExtrasHandler implements RequestHandler2<Object> {
  public final GestureController manager;

  public InspectorExtrasHandler(GestureController manager) {
    MainThreadGuard.SafeParcelUtils.checkNotNull(
        manager, "The Inspector Manager must not be null");
    this.manager = manager;
  }

  @Override
  public final void handle(Object object, Map<String, String> params) {
    // A null map, or a map without an extras key, leaves the controller untouched.
    if (!(params == null || !params.containsKey("extras"))) {
      // An expires value that is missing or not a number, such as "soon", keeps Long.MAX_VALUE.
      long parseLong = Long.MAX_VALUE;

      if (params.containsKey("expires")) {
        try {
          parseLong = Long.parseLong(params.get("expires"));
        } catch (NumberFormatException e2) {
          // Keep the default value.
        }
      }

      GestureController inspectorManager = manager;
      String str = params.get("extras");
      // Extras, expiry and refresh happen under one lock, so other code synchronized on the same
      // controller sees a consistent pair.
      synchronized (inspectorManager) {
        inspectorManager.extras = str;
        inspectorManager.expiresMs = parseLong;
        inspectorManager.refresh();
      }
    }
  }
}
