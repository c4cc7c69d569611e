package app.ads;

import android.os.RemoteException;

import javax.annotation.Nullable;

/**
 * Video controller that forwards listener access to an optional delegate and reads the current
 * time and duration from an optional fallback. All other calls fail with a {@link RemoteException}.
 *
 *
 */
public final class FallbackAdapter extends VideoControllerStub
{

   /**
    * Original object to which method calls are delegated.
    */
   public final @Nullable
   VideoControllerRemote delegate;

   /**
    * Object from which the current time and duration are read.
    */
   public final @Nullable
   VideoController fallback;

   /**
    * A lock to synchronize access to the delegate.
    */
   public final Object lock = new Object();

   /**
    * Instantiates an adapter with the specified delegate and fallback, either of which may be null.
    *
    * @param delegate the video controller aware delegate.
    * @param fallback the interface used to query fallback behavior.
    */
   public FallbackAdapter(@Nullable VideoControllerRemote delegate, @Nullable VideoController fallback)
   {
      this.delegate = delegate;
      this.fallback = fallback;
   }

   @Override
   public final void setMuted(boolean muted) throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final void pause() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final void play() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final void stop() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final int getPlaybackState() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final boolean isPlaying() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final AdVideoListener getVideoListener() throws RemoteException
   {
      synchronized (lock)
      {
         return null != delegate ? delegate.getVideoListener() : null;
      }
   }

   @Override
   public final float getAspectRatio() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final float getCurrentTime() throws RemoteException
   {
      return null != fallback ? fallback.getCurrentTime() : 0.0f;
   }

   @Override
   public final boolean isMuted() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final boolean isCustomControlsEnabled() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final float getDuration() throws RemoteException
   {
      return null != fallback ? fallback.getDuration() : 0.0f;
   }

   @Override
   public final void setVideoListener(@Nullable AdVideoListener adVideoListener) throws RemoteException
   {
      synchronized (lock)
      {
         if (null != delegate)
         {
            delegate.setVideoListener(adVideoListener);
         }
      }
   }
}
