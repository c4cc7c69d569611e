/*
 * Calls a named JavaScript function through a Subscribable and arranges for its JSON reply to
 * complete a future. A fresh UUID links the request to a JsonResponseHandler. That handler is
 * registered with the URL dispatcher before the call is sent. The handler holds the bridge, the
 * pending call and the future. If any step fails, the future is failed with the exception instead.
 */
package app.ads;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdServices;

import java.util.UUID;

import org.json.JSONObject;

/** Invokes a JavaScript function and registers a handler for its response. */
public final class JavascriptInvoker implements ValueCallback2 {
  public final AsyncCallAdapter bridge;
  public final PendingCall releasable;
  public final Object args;
  public final FutureResult errorHandler;

  public JavascriptInvoker(AsyncCallAdapter bridge, PendingCall releasable, Object args, FutureResult errorHandler) {
    this.bridge = bridge;
    this.releasable = releasable;
    this.args = args;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Object obj) {
    Subscribable inspectorModel = (Subscribable) obj;
    AsyncCallAdapter inspectorBridge = bridge;
    PendingCall requestId = releasable;
    Object trayViewModelListenerMutableLiveData = args;
    FutureResult inspectorCallback = errorHandler;
    try {
      ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
      // A random UUID makes each call's id distinct, so concurrent calls do not share a handler.
      String uuid = UUID.randomUUID().toString();

      // Registered before emitJson, so a reply that arrives straight away already has a handler.
      UrlHandlers.dispatcher.register(uuid, new JsonResponseHandler(inspectorBridge, requestId, inspectorCallback));

      JSONObject jSONObject = new JSONObject();
      jSONObject.put("id", uuid);
      // Serialization uses the bridge's own request serializer, and any exception it throws goes
      // to the catch below.
      jSONObject.put("args", inspectorBridge.request.serialize(trayViewModelListenerMutableLiveData));


      inspectorModel.emitJson(inspectorBridge.label, jSONObject);
    } catch (Exception e) {
      // On success the pending call is handed to the response handler and not released here. On
      // failure it is released in finally, even if setException or logging throws.
      try {
        inspectorCallback.setException(e);
        AdLog.errorWithThrowable("Unable to invokeJavascript", e);
      } finally {
        requestId.release();
      }
    }
  }
}
