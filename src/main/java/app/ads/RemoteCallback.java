package app.ads;

import android.os.IInterface;

/** Callback for remote service calls. */
public interface RemoteCallback extends IInterface {
  void onDataReceived(RemoteInfoInterface data);
  void onCreated();
  void onMessage(String message);
  void onStarted();
  void onRequestDone(RequestHolder2 request);
  void onPaused();
  void onOpened();
  void onLocked();
  void onFinished();
  void onErrorCode(int errorCode, String status);
  void onDestroyed();
  void onTimeout();
  void onRetry(int minutes);
  void onSessionStarted(SessionInfo sessionInfo);
  void onEventWithParams(RemoteService from, String message);
  void onProgress(int progress);
  void onRequestFailed(RequestHolder2 request);
  void onReady();
  void onPairResult(String message, String requestId);
  void onResumed();
  void onStopped();
}
