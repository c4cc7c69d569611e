/*
 * Assembles a media player from a builder: it creates renderers, a core player and audio focus and
 * volume managers, then pushes initial audio and video settings to the renderers as player
 * messages. State reads go through verifyApplicationThread, which first waits on a condition that
 * the constructor opens in a finally block, then checks that the caller is on the player's looper
 * thread. Changes such as a new video output or play-when-ready become messages to renderers or to
 * the core's internal handler. The core's playback info is the shared state every getter reads.
 */
package app.ads;

import android.content.Context;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.SparseBooleanArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeoutException;

import app.util.ThreadUtils;

public final class StreamPlayer extends AbstractStreamReader implements Metrics {
    public VideoOutput videoDecoderCounters;
    public VideoOutput audioDecoderCounters;
    public boolean threadWarningLogged;
    public int surfaceWidth;
    public int surfaceHeight;
    public ScaleSpec videoSize;
    public TrackFormat videoFormat;
    public TrackFormat audioFormat;
    public Object videoOutput;
    /**
     * Released by setVideoOutput when the output being replaced is this same surface.
     */
    public Surface ownedSurface;
    /**
     * Opened once at the end of construction; verifyApplicationThread blocks until then, so no
     * getter runs against a half-built player.
     */
    public final BlockingCondition constructorFinished;
    public final Context applicationContext;
    public final EventCollector analyticsCollector;
    public AudioSettings audioAttributes;
    public int videoScalingMode;
    public boolean skipSilenceEnabled;
    public final ComponentListener componentListener;
    public final FrameMetadataListener frameMetadataListener;
    /**
     * A copy-on-write set, so listeners may be added or removed while
     * maybeNotifySurfaceSizeChanged iterates over a snapshot.
     */
    public final CopyOnWriteArraySet<PlayerListener> listeners;
    public final MediaRenderer[] renderers;
    public float volume;
    public AudioTrack keepSessionIdAudioTrack;
    public int audioSessionId;
    /**
     * When true, a wrong-thread access throws; when false, it is logged and the call proceeds.
     */
    public boolean throwsWhenUsingWrongThread;
    public final PlayerCore playerCore;
    public final AudioFocusManager audioFocusManager;
    public final StreamVolumeManager streamVolumeManager;
    public DeviceVolumeInfo deviceInfo;

    public StreamPlayer(PlayerBuilder builder) {
        Clock defaultClock = Clock.DEFAULT;
        // Created before the try block so that the finally block can open it whichever step fails.
        this.constructorFinished = new BlockingCondition(defaultClock);
        try {
            this.applicationContext = builder.context.getApplicationContext();
            analyticsCollector = builder.analyticsCollector;
            audioAttributes = builder.audioAttributes;
            videoScalingMode = 1;
            skipSilenceEnabled = false;
            this.componentListener = new ComponentListener(this);
            frameMetadataListener = new FrameMetadataListener();
            this.listeners = new CopyOnWriteArraySet<>();
            Looper looper = builder.looper;
            Handler handler = new Handler(looper);
            RendererFactory rendererFactory = builder.rendererFactory;
            ComponentListener componentListener = this.componentListener;
            // The same component listener is passed for all four listener roles, so every renderer
            // callback arrives at one object.
            this.renderers = rendererFactory.createRenderers(handler, componentListener, componentListener,
                    componentListener, componentListener);
            volume = 1.0F;
            int audioSessionId;
            // Below SDK 21, the session id comes from a kept AudioTrack. A kept track that already
            // has a non-zero id is released first, then a new track is created if none remains,
            // and its id is read.
            if (BuildInfo.SDK_INT < 21) {
                AudioTrack keepSessionIdAudioTrack = this.keepSessionIdAudioTrack;
                if (keepSessionIdAudioTrack != null && keepSessionIdAudioTrack.getAudioSessionId() != 0) {
                    this.keepSessionIdAudioTrack.release();
                    this.keepSessionIdAudioTrack = null;
                }
                // A silent track is kept only to obtain an audio session id on old platforms
                if (this.keepSessionIdAudioTrack == null) {
                    this.keepSessionIdAudioTrack = new AudioTrack(3, 4000, 4, 2, 2, 0, 0);
                }
                audioSessionId = this.keepSessionIdAudioTrack.getAudioSessionId();
            } else {
                // From SDK 21 on, the id comes from PlayerConstants.generateAudioSessionId using
                // the application context.
                audioSessionId = PlayerConstants.generateAudioSessionId(this.applicationContext);
            }
            this.audioSessionId = audioSessionId;
            Collections.emptyList();
            throwsWhenUsingWrongThread = true;
            SparseBooleanArray flags = new SparseBooleanArray();
            int[] commandIds = {20, 21, 22, 23, 24, 25, 26, 27};
            // Each command id in the array is switched on in a SparseBooleanArray, which then
            // backs the FlagSet and the CommandSet passed to the core.
            for (int i = 0; i < 8; i++) {
                int commandId = commandIds[i];
                ThreadUtils.checkState(!false);
                flags.append(commandId, true);
            }
            ThreadUtils.checkState(!false);
            FlagSet flagSet = new FlagSet(flags);
            CommandSet commands = new CommandSet(flagSet);
            TrackSelector trackSelector = builder.trackSelector;
            MediaSourceFactory mediaSourceFactory = builder.mediaSourceFactory;
            LoadControl loadControl = builder.loadControl;
            BandwidthMeter bandwidthMeter = builder.bandwidthMeter;
            SeekParameters seekSettings = builder.seekSettings;
            SpeedControl speedControl = builder.speedControl;
            Clock clock = builder.clock;
            Looper playerLooper = builder.looper;
            // The core receives the renderers, the builder's selector, source factory, load
            // control, bandwidth meter, seek and speed settings, clock and looper, and this player
            // itself.
            this.playerCore = new PlayerCore(this.renderers, trackSelector, mediaSourceFactory, loadControl,
                    bandwidthMeter, analyticsCollector, true, seekSettings, speedControl,
                    false, clock, playerLooper, this, commands, null);
            // The component listener is registered for both core events and audio offload events,
            // so it sees changes from the core as well as from renderers.
            this.playerCore.listeners.add(this.componentListener);
            this.playerCore.audioOffloadListeners.add(this.componentListener);
            Context noiseContext = builder.context;
            new AudioNoiseMonitor(noiseContext, handler, this.componentListener);
            Context focusContext = builder.context;
            this.audioFocusManager = new AudioFocusManager(focusContext, handler, this.componentListener);
            BuildInfo.areEqual(null, null);
            Context volumeContext = builder.context;
            streamVolumeManager = new StreamVolumeManager(volumeContext, handler, this.componentListener);
            int usage = audioAttributes.usage;
            // This must run before createDeviceInfo, because the min and max volumes are queried
            // for the manager's current stream type.
            streamVolumeManager.setStreamType(3);
            PowerManager powerManager = (PowerManager) builder.context.getApplicationContext().getSystemService("power");
            WifiManager wifiManager = (WifiManager) builder.context.getApplicationContext().getSystemService("wifi");
            deviceInfo = createDeviceInfo(streamVolumeManager);
            // Initial settings reach the renderers only as messages. The session id goes to track
            // types 1 and 2, audio attributes and skip-silence go to type 1, the scaling mode and
            // a zero value go to type 2, and the frame metadata listener goes to types 2 and 6.
            // These calls must follow the creation of playerCore, since sendRendererMessage builds
            // its messages through it.
            sendRendererMessage(1, 10, this.audioSessionId);
            sendRendererMessage(2, 10, this.audioSessionId);
            sendRendererMessage(1, 3, audioAttributes);
            sendRendererMessage(2, 4, videoScalingMode);
            sendRendererMessage(2, 5, 0);
            sendRendererMessage(1, 9, skipSilenceEnabled);
            sendRendererMessage(2, 7, frameMetadataListener);
            sendRendererMessage(6, 8, frameMetadataListener);
        } finally {
            // Opened in finally so that threads blocked in verifyApplicationThread are released
            // whether construction succeeds or throws.
            this.constructorFinished.open();
        }
    }

    public static void updateWakeAndWifiLock(StreamPlayer player) {
        int playbackState = player.getPlaybackState();
        // Returns at once for any playback state other than 2 or 3.
        if (playbackState != 2 && playbackState != 3) {
            return;
        }
        player.verifyApplicationThread();
        boolean sleepingForOffload = player.playerCore.playbackInfo.sleepingForOffload;
        player.getPlayWhenReady();
        player.getPlayWhenReady();
    }

    public static DeviceVolumeInfo createDeviceInfo(StreamVolumeManager streamVolumeManager) {
        // A null manager raises NullPointerException through throw null.
        if (streamVolumeManager == null) {
            throw null;
        }
        // The minimum volume is asked of the audio manager only on SDK 28 and later and is 0 below
        // that; the maximum is always queried. Both use the manager's current stream type.
        return new DeviceVolumeInfo(BuildInfo.SDK_INT >= 28
                ? streamVolumeManager.audioManager.getStreamMinVolume(streamVolumeManager.streamType) : 0,
                streamVolumeManager.audioManager.getStreamMaxVolume(streamVolumeManager.streamType));
    }

    @Override
    public final long getTotalBufferedDuration() {
        verifyApplicationThread();
        // The core keeps the buffered duration in microseconds, and usToMs converts it for
        // callers.
        return PlayerConstants.usToMs(playerCore.playbackInfo.totalBufferedDurationUs);
    }

    @Override
    public final MediaTimeline getCurrentTimeline() {
        verifyApplicationThread();
        return playerCore.playbackInfo.timeline;
    }

    public final boolean getPlayWhenReady() {
        verifyApplicationThread();
        return playerCore.playbackInfo.playWhenReady;
    }

    /**
     * Visits every renderer in the array. Each
     * matching renderer gets its own message. Type and payload are set before send, since
     * checkState rejects changes to a sent message.
     */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        MediaRenderer[] renderers = this.renderers;
        int length = renderers.length;
        for (int i = 0; i < length; i++) {
            MediaRenderer renderer = renderers[i];
            if (renderer.getTrackType() == trackType) {
                PlayerMessage message = playerCore.createMessage(renderer);
                ThreadUtils.checkState(!message.isSent);
                message.type = messageType;
                ThreadUtils.checkState(!message.isSent);
                message.payload = payload;
                message.send();
            }
        }
    }

    public final void setVideoOutput(Object videoOutput) {
        // Sent messages are collected so they can be awaited when a different existing output is
        // being replaced.
        ArrayList<PlayerMessage> messages = new ArrayList<>();
        MediaRenderer[] renderers = this.renderers;
        int length = renderers.length;
        int i = 0;
        boolean deliveryTimedOut;
        while (true) {
            deliveryTimedOut = true;
            // The scan covers renderer indices 0 and 1 only. deliveryTimedOut is reset to true on
            // every pass, so after the break it stays true until one of the paths below clears it.
            if (i >= 2) {
                break;
            }
            MediaRenderer renderer = renderers[i];
            if (renderer.getTrackType() == 2) {
                PlayerMessage message = playerCore.createMessage(renderer);
                ThreadUtils.checkState(!message.isSent);
                message.type = 1;
                ThreadUtils.checkState(!message.isSent);
                message.payload = videoOutput;
                message.send();
                messages.add(message);
            }
            i++;
        }
        Object previousOutput = this.videoOutput;
        // Waiting is needed only when swapping one output for another, so that the renderers have
        // the new output before the old one may be released. Setting an output for the first time,
        // or setting the same output again, skips the wait.
        if (previousOutput != null && previousOutput != videoOutput) {
            try {
                for (PlayerMessage message : messages) {
                    message.blockUntilDelivered();
                }
                deliveryTimedOut = false;
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag and is not treated as a
                // timeout; only a TimeoutException leaves deliveryTimedOut true.
                Thread.currentThread().interrupt();
                deliveryTimedOut = false;
            } catch (TimeoutException e) {
                // reported below as a playback failure
            }
            Object currentOutput = this.videoOutput;
            Surface ownedSurface = this.ownedSurface;
            // The owned surface is released only if it is the output just replaced; any other
            // previous output is not released here.
            if (currentOutput == ownedSurface) {
                ownedSurface.release();
                this.ownedSurface = null;
            }
        } else {
            deliveryTimedOut = false;
        }
        // The new output is recorded before any timeout error is raised, so the field names the
        // new output even when delivery failed.
        this.videoOutput = videoOutput;
        if (deliveryTimedOut) {
            // On timeout, the core is stopped with a PlaybackException that wraps
            // PlayerTimeoutException(3) and carries error code 1003.
            playerCore.stop(false, PlaybackException.createForUnexpected(new PlayerTimeoutException(3), 1003));
        }
    }

    public final void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int reason) {
        int suppressionReason = 0;
        int playWhenReadyFlag;
        // Example: playWhenReady true with command 0 gives flag 1 and, since 0 is not 1,
        // suppression reason 1. With command 1, the results are flag 1 and reason 0. With command
        // -1, the flag is 0 and the reason stays 0.
        if (playWhenReady && playerCommand != -1) {
            playWhenReadyFlag = 1;
        } else {
            playWhenReadyFlag = 0;
        }
        if (playWhenReadyFlag != 0 && playerCommand != 1) {
            suppressionReason = 1;
        }
        PlayerCore playerCore = this.playerCore;
        PlaybackInfo playbackInfo = playerCore.playbackInfo;
        // Nothing is sent when neither value changes, so repeated calls with the same inputs post
        // no message and add no pending acknowledgement.
        if ((playbackInfo.playWhenReady ? 1 : 0) != playWhenReadyFlag
                || playbackInfo.playbackSuppressionReason != suppressionReason) {
            // The operation is counted as pending before its message is posted to the internal
            // handler.
            playerCore.pendingOperationAcks++;
            PlaybackInfo newPlaybackInfo = playbackInfo.copyWithPlayWhenReady(playWhenReadyFlag != 0, suppressionReason);
            HandlerWrapper handlerWrapper = (HandlerWrapper) playerCore.internalPlayer.handler;
            // A null internal handler raises NullPointerException before any message is built.
            if (handlerWrapper == null) {
                throw null;
            }
            MessageBuilder8 pooledMessage = HandlerWrapper.obtainPooledMessage();
            // The internal handler receives message what 1, with the new flag and the suppression
            // reason as its two int arguments.
            pooledMessage.message = handlerWrapper.handler.obtainMessage(1, playWhenReadyFlag, suppressionReason);
            pooledMessage.sendToTarget();
            // The local playback info is replaced with the new copy straight away, without waiting
            // for the internal thread to process the message.
            playerCore.updatePlaybackInfo(newPlaybackInfo, 0, reason, false, false, 5, -9223372036854775807L, -1);
        }
    }

    /**
     * Waits until construction has finished, then checks that the caller runs on the player's thread.
     */
    public final void verifyApplicationThread() {
        BlockingCondition constructorFinished = this.constructorFinished;
        synchronized (constructorFinished) {
            boolean interrupted = false;
            // An interrupt during the wait is remembered rather than ending the wait. The
            // interrupt flag is restored once the condition is open, so the caller still sees it.
            while (!constructorFinished.isOpen) {
                try {
                    constructorFinished.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        if (Thread.currentThread() != playerCore.applicationLooper.getThread()) {
            String message = BuildInfo.format("Player is accessed on the wrong thread.\nCurrent thread: '%s'\nExpected thread: '%s'\nSee https://exoplayer.dev/issues/player-accessed-on-wrong-thread",
                    Thread.currentThread().getName(), playerCore.applicationLooper.getThread().getName());
            if (throwsWhenUsingWrongThread) {
                throw new IllegalStateException(message);
            }
            // When not throwing, the stack trace is attached only to the first warning; later
            // warnings log just the message.
            ThreadUtils.logWarning("SimpleExoPlayer", message, threadWarningLogged ? null : new IllegalStateException());
            threadWarningLogged = true;
            return;
        }
    }

    public final int getPlaybackState() {
        verifyApplicationThread();
        return playerCore.playbackInfo.playbackState;
    }

    /**
     * Returns 2 when playWhenReady is true and the command is anything but 1, otherwise 1. For
     * example, (true, 0) gives 2, while (true, 1) and (false, 0) both give 1.
     */
    public static int getPlayWhenReadyChangeReason(boolean playWhenReady, int playerCommand) {
        if (playWhenReady && playerCommand != 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public final long getCurrentPosition() {
        verifyApplicationThread();
        return playerCore.getCurrentPosition();
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        verifyApplicationThread();
        return playerCore.getCurrentAdGroupIndex();
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        verifyApplicationThread();
        return playerCore.getCurrentAdIndexInAdGroup();
    }

    public final void maybeNotifySurfaceSizeChanged(int surfaceWidth, int surfaceHeight) {
        // Notifies only when the width or height differs from the stored value, and tells the
        // analytics collector before the listeners.
        if (surfaceWidth != this.surfaceWidth || surfaceHeight != this.surfaceHeight) {
            this.surfaceWidth = surfaceWidth;
            this.surfaceHeight = surfaceHeight;
            analyticsCollector.onSurfaceSizeChanged(surfaceWidth, surfaceHeight);
            for (PlayerListener listener : listeners) {
                listener.onSurfaceSizeChanged(surfaceWidth, surfaceHeight);
            }
        }
    }

    @Override
    public final int getCurrentWindowIndex() {
        verifyApplicationThread();
        return playerCore.getCurrentWindowIndex();
    }

    @Override
    public final boolean isPlayingAd() {
        verifyApplicationThread();
        return playerCore.isPlayingAd();
    }

    @Override
    public final long getContentPosition() {
        verifyApplicationThread();
        return playerCore.getContentPosition();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        verifyApplicationThread();
        return playerCore.getCurrentPeriodIndex();
    }
}
