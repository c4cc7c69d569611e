package app.ads;

import android.os.RemoteException;

import javax.annotation.Nullable;

/**
 * Video controller that forwards listener access to an optional delegate and reads the current
 * time and volume from an optional fallback. All other calls fail with a {@link RemoteException}.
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
    * Object from which the current time and volume are read.
    */
   public final @Nullable
   PlaybackFallback fallback;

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
   public FallbackAdapter(@Nullable VideoControllerRemote delegate, @Nullable PlaybackFallback fallback)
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
   public final int getDuration() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final boolean isPlaying() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final AdVideoListener getVideoController()
   {
      synchronized (lock)
      {
         return null != delegate ? delegate.getVideoController() : null;
      }
   }

   @Override
   public final float getAspectRatio() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final float getCurrentTime()
   {
      return null != fallback ? fallback.getCurrentTime() : 0.0f;
   }

   @Override
   public final boolean isMuted() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final boolean isClickToPlay() throws RemoteException
   {
      throw new RemoteException();
   }

   @Override
   public final float getVolume()
   {
      return null != fallback ? fallback.getVolume() : 0.0f;
   }

   @Override
   public final void setVideoController(@Nullable AdVideoListener adVideoListener)
   {
      synchronized (lock)
      {
         if (null != delegate)
         {
            delegate.setVideoController(adVideoListener);
         }
      }
   }
}
