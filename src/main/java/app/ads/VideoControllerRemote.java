/*
 * Binder interface for controlling a video from another process. It covers play, pause, stop,
 * mute, playback state, timing, aspect ratio and the video listener. Every method declares
 * RemoteException, so each call can fail if the remote side is gone. Duration, current time and
 * aspect ratio are returned as floats.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface for a remote video controller.
 */
public interface VideoControllerRemote extends IInterface {
    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    void setVideoListener(AdVideoListener videoListener) throws RemoteException;

    AdVideoListener getVideoListener() throws RemoteException;
}
