package app.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Receives the outcome of a URL update: the updated URIs, or an error message
 * (com.google.android.gms.ads.internal.query.IUpdateUrlsCallback).
 */
public interface UpdateUrlsCallback extends IInterface {
  void onSuccess(List<Uri> urls) throws RemoteException;

  void onError(String message) throws RemoteException;
}
