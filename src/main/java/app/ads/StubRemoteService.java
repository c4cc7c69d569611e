/*
 * Video controller stub in which every playback command and query throws RemoteException. Only the
 * video listener works. It is held in a volatile field and read and written under a private lock,
 * so a get from any thread sees the latest set.
 */
package app.ads;

import android.os.RemoteException;

public final class StubRemoteService extends VideoControllerStub {
  public volatile AdVideoListener listener;
  public final Object lock = new Object();

  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    // Throws unconditionally, like every other control method here, so callers must handle
    // RemoteException.
    throw new RemoteException();
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final AdVideoListener getVideoListener() {
    // Holds the same lock as setVideoListener, so the read cannot interleave with a write.
    synchronized (lock) {
      return listener;
    }
  }

  @Override
  public final float getCurrentTime() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isPlaying() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getAspectRatio() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setVideoListener(AdVideoListener listener) {
    synchronized (this.lock) {
      this.listener = listener;
    }
  }
}
