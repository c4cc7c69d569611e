package app.ads;

import android.os.RemoteException;

public final class RemoteCallWrapper implements ResponseProvider {
  public final AdapterWrapper2 delegate;

  public RemoteCallWrapper(AdapterWrapper2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public VideoControllerRemote getResponse() throws WrappedException4 {
    // The cast assumes the IMediationAdapter. A RemoteException is wrapped so callers handle a single
    // checked type.
    try {
      return ((AdServiceInterface) delegate.adapter).getState();
    } catch (RemoteException e) {
      throw new WrappedException4(e);
    }
  }
}
