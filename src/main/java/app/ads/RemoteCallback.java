/*
 * Declares the events a remote service reports back to its client over Android binder IPC, which
 * is why it extends IInterface and each method may throw RemoteException. The events cover
 * lifecycle changes, progress, error codes with a status string, retries, session start, request
 * results and plain or paired messages.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Callback for remote service calls. */
public interface RemoteCallback extends IInterface {
  void onDataReceived(RemoteInfoInterface data) throws RemoteException;
  void onCreated() throws RemoteException;
  void onMessage(String message) throws RemoteException;
  void onStarted() throws RemoteException;
  void onRequestDone(RequestHolder2 request) throws RemoteException;
  void onPaused() throws RemoteException;
  void onOpened() throws RemoteException;
  void onLocked() throws RemoteException;
  void onFinished() throws RemoteException;
  void onErrorCode(int errorCode, String status) throws RemoteException;
  void onDestroyed() throws RemoteException;
  void onTimeout() throws RemoteException;
  void onRetry(int minutes) throws RemoteException;
  void onSessionStarted(SessionInfo sessionInfo) throws RemoteException;
  void onEventWithParams(RemoteService from, String message) throws RemoteException;
  void onProgress(int progress) throws RemoteException;
  void onRequestFailed(RequestHolder2 request) throws RemoteException;
  void onReady() throws RemoteException;
  void onPairResult(String message, String requestId) throws RemoteException;
  void onResumed() throws RemoteException;
  void onStopped() throws RemoteException;
}
