package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The video controller of an ad's own video (IVideoController, served by VideoControllerStub). It
 * keeps the playback state the ad's video reports (updateState) and tells the lifecycle listener of
 * each change on the main thread (StateDispatchTask); play, pause, stop and mute go to the ad's web
 * view as "pubVideoCmd" events (PubVideoCommandTask). A native ad's media content sets its
 * content-changed listener here (VideoAspectProxy).
 */
public final class VideoControllerImpl extends VideoControllerStub {
    public final Object lock = new Object();
    /** The ad's web view, which plays the video and takes its commands. */
    public final EventLogger dispatcher;
    /** Told that the video has ended, besides the listener. */
    public final AdVideoListener remote;
    public final boolean customControlsEnabled;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdVideoListener listener;
    public MediaContentChangedListenerProxy contentListener;
    /** Whether the video has started playing once. */
    public boolean started;
    public boolean muted;
    /** The playback state as StateDispatchTask reads it: 1 playing, 2 paused, 3 ended. */
    public int playbackState;
    public float currentTime;
    public float duration;
    public float aspectRatio;

    public VideoControllerImpl(EventLogger dispatcher, AdVideoListener remote, boolean customControlsEnabled) {
        this.dispatcher = dispatcher;
        this.remote = remote;
        this.customControlsEnabled = customControlsEnabled;
    }

    /** The ad's video reports its playback; the listeners hear of the change on the main thread. */
    public final void updateState(float currentTime, float duration, int playbackState, boolean muted, float aspectRatio) {
        int previousState;
        boolean wasMuted;
        synchronized (lock) {
            previousState = this.playbackState;
            wasMuted = this.muted;
            this.currentTime = currentTime;
            this.duration = duration;
            this.playbackState = playbackState;
            this.muted = muted;
            this.aspectRatio = aspectRatio;
        }
        mainHandler.post(new StateDispatchTask(this, previousState, playbackState, wasMuted, muted));
    }

    /** Sends one command to the web view's video; the action is named after the controller method. */
    private void sendCommand(String action) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        mainHandler.post(new PubVideoCommandTask(this, params));
    }

    @Override
    public final void play() {
        sendCommand("play");
    }

    @Override
    public final void pause() {
        sendCommand("pause");
    }

    @Override
    public final void stop() {
        sendCommand("stop");
    }

    @Override
    public final void setMuted(boolean muted) {
        sendCommand(muted ? "mute" : "unmute");
    }

    @Override
    public final boolean isMuted() {
        synchronized (lock) {
            return muted;
        }
    }

    @Override
    public final boolean isPlaying() {
        synchronized (lock) {
            return playbackState == 1;
        }
    }

    @Override
    public final int getPlaybackState() {
        synchronized (lock) {
            return playbackState;
        }
    }

    @Override
    public final float getDuration() {
        synchronized (lock) {
            return duration;
        }
    }

    @Override
    public final float getCurrentTime() {
        synchronized (lock) {
            return currentTime;
        }
    }

    @Override
    public final float getAspectRatio() {
        synchronized (lock) {
            return aspectRatio;
        }
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        return customControlsEnabled;
    }

    @Override
    public final void setVideoListener(AdVideoListener videoListener) {
        synchronized (lock) {
            this.listener = videoListener;
        }
    }

    @Override
    public final AdVideoListener getVideoListener() {
        synchronized (lock) {
            return listener;
        }
    }
}
