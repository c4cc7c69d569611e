/*
 * Plays a video URI through an Android MediaPlayer onto this view's TextureView surface,
 * optionally through a TextureThread that renders spherical video. A player is built only once
 * both a source (setDataSourcePath) and a surface (onSurfaceTextureAvailable) exist. prepareAsync
 * then leads to onPrepared, which applies a saved seek, may nudge out a first frame, and starts
 * playback if play() was asked for earlier. currentState follows the player while targetState
 * remembers the caller's last request, and setPlaybackState ties entering or leaving state 3 to
 * audio focus and the request builder. Player callbacks hand listener events to
 * ActivityLauncher.handler as posted runnables.
 */
package app.ads;

import ads.debug.ActivityLauncher;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ads.debug.AdLog;
import ads.internal.AdServices;
import util.text.TextUtils2;

/** A view for displaying media content from a URL using the {@link MediaPlayer} class. */
@TargetApi(14)
public final class AdMediaPlayerView extends MediaPlayerView
        implements
        TextureView.SurfaceTextureListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Names for MediaPlayer error and info codes, used to make the onError and onInfo log lines
     * readable; a code missing from the map looks up as null. HashMap keeps one name per key, so
     * if two constants share a value the later put replaces the earlier name.
     */
    public static final Map<Integer, String> STATUS_MESSAGES = new HashMap<Integer, String>();

    static {
        // MediaPlayer error and info constants.
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_IO, "MEDIA_ERROR_IO");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_MALFORMED, "MEDIA_ERROR_MALFORMED");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_UNSUPPORTED,
                "MEDIA_ERROR_UNSUPPORTED");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_TIMED_OUT, "MEDIA_ERROR_TIMED_OUT");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START,
                "MEDIA_INFO_VIDEO_RENDERING_START");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_SERVER_DIED,
                "MEDIA_ERROR_SERVER_DIED");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_ERROR_UNKNOWN, "MEDIA_ERROR_UNKNOWN");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_UNKNOWN, "MEDIA_INFO_UNKNOWN");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING,
                "MEDIA_INFO_VIDEO_TRACK_LAGGING");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_BUFFERING_START,
                "MEDIA_INFO_BUFFERING_START");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_BUFFERING_END,
                "MEDIA_INFO_BUFFERING_END");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING,
                "MEDIA_INFO_BAD_INTERLEAVING");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_NOT_SEEKABLE,
                "MEDIA_INFO_NOT_SEEKABLE");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_METADATA_UPDATE,
                "MEDIA_INFO_METADATA_UPDATE");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE,
                "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
        STATUS_MESSAGES.put(MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT,
                "MEDIA_INFO_SUBTITLE_TIMED_OUT");
    }

    /**
     * Chooses the spherical path: prepareMediaPlayer then renders through a TextureThread, and
     * getSourceUrl reports it.
     */
    public final boolean spherical;
    /**
     * When false, nudgeMediaPlayer returns at once and no first frame is forced after preparation.
     */
    public final boolean nudgeEnabled;

    /**
     * Receives the lifecycle notifications attach, onPrepared, onPlay, onFrameRendered and onStop;
     * its playing flag is cleared on leaving state 3.
     */
    public final VideoRequestBuilder requestBuilder;
    public final AdContext adContext;

    /**
     * Non-null only while spherical rendering is active; when null, onMeasure fits the video's
     * aspect ratio itself.
     */
    public TextureThread textureThread;
    public Uri sourceUri; // local or HTTP
    public MediaPlayer mediaPlayer;

    public int videoWidth;
    public int videoHeight;
    /**
     * Position in ms to seek to once the player accepts seeks. 0 means nothing is pending, so a
     * seek to 0 before preparation just clears the request.
     */
    public int pendingSeekPosition;

    // States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed.
    public int currentState = 0;
    /**
     * State the caller last asked for, in the same codes. onPrepared and
     * onSurfaceTextureSizeChanged start playback when it is 3, so a play() issued while preparing
     * still takes effect.
     */
    public int targetState = 0;
    public boolean prepareRequested = false;

    /**
     * Last percentage from onBufferingUpdate, reset to 0 for each new player.
     */
    public int bufferPercent;

    /**
     * Factor turning the duration into a byte estimate; while null, getTotalBytes and
     * getLoadedBytes report -1.
     */
    public Integer durationMultiplier = null;

    public ParametersNonNullMarker listener;

    public AdMediaPlayerView(final Context context, final AdContext adContext, final boolean spherical,
            final boolean nudgeEnabled, final VideoRequestBuilder requestBuilder) {
        super(context);
        // The view listens to its own surface, whose availability and destruction drive player
        // creation and teardown.
        setSurfaceTextureListener(this);

        this.adContext = adContext;
        this.requestBuilder = requestBuilder;
        this.spherical = spherical;
        this.nudgeEnabled = nudgeEnabled;
        requestBuilder.attach(this);
    }

    @Override
    public final void onComplete() {
        // The applied volume is the user volume unless muted, and silence whenever audio focus is
        // not granted. For example, volume 0.7, not muted, focus denied gives 0.
        final AudioFocusHelper surfaceHelper = this.surfaceHelper;

        final float volume = surfaceHelper.muted
                ? 0
                : surfaceHelper.volume;
        final float finalVolume = surfaceHelper.focusGranted
                ? volume
                : 0;

        if (this.mediaPlayer != null) {
            // setVolume throws IllegalStateException in some player states, such as after an
            // error; the volume is then left as it was.
            try {
                this.mediaPlayer.setVolume(finalVolume, finalVolume);
            } catch (IllegalStateException e) {
            }
        } else {
            AdLog.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
        }
    }

    @Override
    public final int getDuration() {
        // Duration in ms, or -1 until the player is prepared.
        return isInPlaybackState() ? this.mediaPlayer.getDuration() : -1;
    }

    @Override
    public final int getVideoHeight() {
        return (this.mediaPlayer != null) ? this.mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public final int getVideoWidth() {
        return (this.mediaPlayer != null) ? this.mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public final String getSourceUrl() {
        // Returns a label for the playback backend, not the source URI: "MediaPlayer" or
        // "MediaPlayer spherical".
        return "MediaPlayer" + ((true == this.spherical) ? " spherical" : "");
    }

    @Override
    public final void setListener(final ParametersNonNullMarker listener) {
        this.listener = listener;
    }

    @Override
    public final long getTotalBytes() {

        if (this.durationMultiplier != null) {
            final Integer multiplier = this.durationMultiplier;

            final int duration = (isInPlaybackState() ? this.mediaPlayer.getDuration() : -1);

            // Widened to long before multiplying so the product cannot overflow int; e.g. 600000
            // ms times 8000 is 4.8 billion.
            return (long) duration * multiplier;
        } else {
            return -1;
        }
    }

    @Override
    public final void seekTo(final int position) {
        AdLog.verbose("AdMediaPlayerView seek " + position);
        // Before preparation the position is stored and later applied by onPrepared or
        // onSurfaceTextureSizeChanged; a direct seek clears any stored value.
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(position);
            pendingSeekPosition = 0;
        } else {
            pendingSeekPosition = position;
        }
    }

    @Override
    public final long getCachedBytes() {
        return 0;
    }

    @Override
    public final long getLoadedBytes() {
        // Scales the total by the buffering percentage: 40 percent of 500000 bytes gives 200000.
        return (this.durationMultiplier != null)
                ? ((this.bufferPercent * getTotalBytes()) / 100)
                : -1;
    }

    @Override
    public final int getDroppedFrames() {
        // Player metrics exist from API 26; earlier platforms or unprepared players report -1.
        if (Build.VERSION.SDK_INT >= 26 && isInPlaybackState()) {
            return this.mediaPlayer.getMetrics().getInt("android.media.mediaplayer.dropped");
        }
        return -1;
    }

    @Override
    public final void setVolume(final float deltaX, final float deltaY) {
        // Only the spherical render thread takes these values; without one the call does nothing.
        if (this.textureThread != null) {
            this.textureThread.setVolume(deltaX, deltaY);
        }
    }

    @Override
    public final long getCurrentPosition() {
        return isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public final void stop() {
        AdLog.verbose("AdMediaPlayerView stop");

        // Player teardown happens only when a player exists, but the request builder hears onStop
        // in every case. Setting state 0 also releases audio focus if the view was playing.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setPlaybackState(0);
            this.targetState = 0;
        }
        this.requestBuilder.onStop();
    }

    @Override
    public final void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        this.bufferPercent = percent; // Track the intermediate buffering updates.
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        AdLog.verbose("AdMediaPlayerView completion");
        // Both states become 5 so a later surface size change does not restart playback. Listeners
        // are notified through ActivityLauncher.handler rather than inside the player callback.
        setPlaybackState(5);
        this.targetState = 5;
        ActivityLauncher.handler.post(new CompletionEventRunnable(this));
    }

    /** This is called when there has been an error playing the video. */
    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // A code absent from STATUS_MESSAGES yields null, which String.valueOf below prints as
        // "null".
        String str = STATUS_MESSAGES.get(Integer.valueOf(what));

        String str2 = STATUS_MESSAGES.get(Integer.valueOf(extra));

        // Capacity fits the text exactly: a 37-character prefix plus 1 for the colon, plus both
        // names.
        AdLog.warn(new StringBuilder(String.valueOf(str).length() + 38 + String.valueOf(str2).length())
                .append("AdMediaPlayerView MediaPlayer error: ")
                .append(str)
                .append(":")
                .append(str2)
                .toString());

        // The error state makes isInPlaybackState false, so seeks are stored and play() only
        // records the target.
        setPlaybackState(-1);
        this.targetState = -1;
        ActivityLauncher.handler.post(new ErrorEventRunnable(this, str, str2));

        // Returning true tells MediaPlayer the error was handled, so it does not go on to call
        // onCompletion.
        return true; // The error has been handled.
    }

    @Override
    public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        String str = STATUS_MESSAGES.get(Integer.valueOf(what));

        String str2 = STATUS_MESSAGES.get(Integer.valueOf(extra));

        // Capacity 37 covers the 36-character prefix and the colon. Info codes are only logged,
        // with no state change.
        AdLog.verbose(new StringBuilder(String.valueOf(str).length() + 37 + String.valueOf(str2).length())
                .append("AdMediaPlayerView MediaPlayer info: ")
                .append(str)
                .append(":")
                .append(str2)
                .toString());

        return true; // The info has been handled.
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Defaults come from the video size and the specs; they stand when the video size is
        // unknown or a spherical thread is rendering.
        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        // Aspect fitting applies only to flat rendering with a known video size, which also keeps
        // the divisions below away from zero.
        if (this.videoWidth > 0 && this.videoHeight > 0 && this.textureThread == null) {
            // Track the MeasureSpecs from layout.
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);

            // Fit the video's aspect ratio into the available size.
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // Cross-multiplication compares aspect ratios without division. A 1920x1080 video
                // in an exact 1000x1000 box gives 1920000 > 1080000, so height becomes
                // 1000*1080/1920 = 562 and width stays 1000.
                if (this.videoWidth * height < width * this.videoHeight) {
                    width = (this.videoWidth * height) / this.videoHeight;
                } else if (this.videoWidth * height > width * this.videoHeight) {
                    height = (width * this.videoHeight) / this.videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // With only the width fixed, the height follows the ratio: width 800 for 1920x1080
                // gives 450, kept unless an AT_MOST height is smaller.
                int heightOutput = (this.videoHeight * width) / this.videoWidth;
                if (heightSpecMode != MeasureSpec.AT_MOST || heightOutput <= height) {
                    height = heightOutput;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                // Mirror case: the height is fixed and the width follows the ratio, unless it
                // exceeds an AT_MOST width.
                int widthOutput = (this.videoWidth * height) / this.videoHeight;
                if (widthSpecMode != MeasureSpec.AT_MOST || widthOutput <= width) {
                    width = widthOutput;
                }
            } else {
                int widthOutput;

                // With neither dimension fixed, the video's own size is the start. The width
                // shrinks to the ratio when an AT_MOST height is smaller than the video.
                if (heightSpecMode == MeasureSpec.AT_MOST && this.videoHeight > height) {
                    widthOutput = (height * this.videoWidth) / this.videoHeight;
                } else {
                    widthOutput = this.videoWidth;
                    height = this.videoHeight;
                }

                // If the width still exceeds an AT_MOST limit, the width stays at the limit and
                // the height is derived from it instead.
                if (widthSpecMode == MeasureSpec.AT_MOST && widthOutput > width) {
                    height = (this.videoHeight * width) / this.videoWidth;
                } else {
                    width = widthOutput;
                }
            }
        }
        setMeasuredDimension(width, height);
        if (this.textureThread != null) {
            // The spherical thread is given the final measured size so its output matches the
            // view.
            this.textureThread.setSize(width, height);
        }
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        AdLog.verbose("AdMediaPlayerView prepared");
        // State 2 is set first because the seek, nudge and play calls below all need
        // isInPlaybackState to be true.
        setPlaybackState(2);
        this.requestBuilder.onPrepared();
        ActivityLauncher.handler.post(new PreparedEventRunnable(this, mp));

        this.videoWidth = mp.getVideoWidth();
        this.videoHeight = mp.getVideoHeight();

        // Applies a position saved before preparation or while the surface was gone.
        if (this.pendingSeekPosition != 0) {
            // Seek to any previous position if needed.
            seekTo(this.pendingSeekPosition);
        }
        nudgeMediaPlayer(); // Force rendering of first frame.

        // Log the formatted video information.
        int footerLength = this.videoWidth;
        int descLength = this.videoHeight;
        // Capacity 62 covers the 37-character prefix, the 3-character separator and two ints of up
        // to 11 characters each.
        AdLog.info(new StringBuilder(62)
                .append("AdMediaPlayerView stream dimensions: ")
                .append(footerLength)
                .append(" x ").append(descLength)
                .toString());

        // Playback starts here when play() was requested before the player was ready. The volume
        // is applied afterwards, once play() may have changed audio focus.
        if (this.targetState == 3) {
            play();
        }

        // Set the user preferred volume level.
        onComplete();
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        AdLog.verbose("AdMediaPlayerView surface created");

        // Creates the player only if a source was already set; otherwise setDataSourcePath does it
        // later.
        prepareMediaPlayer();

        ActivityLauncher.handler.post(new PostCallback(this));
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int width, final int height) {
        AdLog.verbose("AdMediaPlayerView surface changed");
        // Playback resumes only when playing was requested and the surface matches the video size
        // exactly, e.g. a 1280x720 surface for a 1280x720 video.
        boolean isValidState = (this.targetState == 3); // is playing
        boolean hasValidSize = (this.videoWidth == width) && (this.videoHeight == height); // is same size

        if (this.mediaPlayer != null && isValidState && hasValidSize) {
            if (this.pendingSeekPosition != 0) {
                seekTo(this.pendingSeekPosition);
            }

            play();
        }

        if (this.textureThread != null) {
            this.textureThread.setSize(width, height);
        }

        ActivityLauncher.handler.post(new NotifyRunnable(this, width, height));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        AdLog.verbose("AdMediaPlayerView surface destroyed");
        // Records where playback stood, unless an earlier seek is still pending, so the next
        // onPrepared can resume there once a surface returns.
        if (this.mediaPlayer != null && this.pendingSeekPosition == 0) {
            this.pendingSeekPosition = this.mediaPlayer.getCurrentPosition();
        }

        if (this.textureThread != null) {
            this.textureThread.quit();
        }
        ActivityLauncher.handler.post(new PendingTaskRunner(this));
        // release(true) also clears targetState, so the player rebuilt for a new surface waits for
        // play() instead of starting by itself.
        release(true); // Release the media player.

        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surface) {
        // Each new frame is reported to the request builder and the touch helper.
        this.requestBuilder.onFrameRendered(this);
        this.touchHelper.onTextureUpdated(surface, this.listener);
    }

    @Override
    public final void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        AdLog.verbose(new StringBuilder(57)
                .append("AdMediaPlayerView size changed: ")
                .append(width)
                .append(" x ")
                .append(height)
                .toString());

        // Dimensions are read back from the player rather than taken from the callback arguments.
        this.videoWidth = mp.getVideoWidth();
        this.videoHeight = mp.getVideoHeight();

        int newWidth = this.videoWidth;

        int newHeight = this.videoHeight;

        // A 0 dimension means the size is not yet known, so the layout is left alone.
        if (newWidth == 0 || newHeight == 0) {
            return;
        }

        requestLayout();
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        AdLog.verbose(new StringBuilder(58)
                .append("AdMediaPlayerView window visibility changed to ")
                .append(visibility)
                .toString());

        // The event is posted to ActivityLauncher.handler rather than delivered inline.
        ActivityLauncher.handler.post(new VisibilityRunnable(this, visibility));
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void setDataSourcePath(final String path) {
        final Uri uri = Uri.parse(path);
        final CacheSpan cachedSource = CacheSpan.forUri(uri);

        // A cache entry without a URL ends the call, leaving the previous source in place.
        if (null != cachedSource) {
            if (null == cachedSource.url) {
                return;
            }
        }
        // If a cache entry is available, use it.
        this.sourceUri = (cachedSource == null) ? uri : Uri.parse(cachedSource.url);

        // A new source discards any pending seek.
        this.pendingSeekPosition = 0;
        prepareMediaPlayer(); // Open the new source with the standard flow.
        requestLayout();
        invalidate();
    }

    public final void prepareMediaPlayer() {
        AdLog.verbose("AdMediaPlayerView init MediaPlayer");
        SurfaceTexture surfaceTexture = getSurfaceTexture();

        // Only continue once a source and a surface are available.
        if (this.sourceUri == null || surfaceTexture == null) {
            return;
        }

        // release(false) keeps targetState, so a play() asked for before this point still starts
        // once the new player is prepared.
        release(false); // Be sure that any previous media player is released.

        try {
            this.mediaPlayer = new MediaPlayer();

            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);

            // Buffering progress restarts with each player.
            this.bufferPercent = 0;

            if (this.spherical) {
                // The render thread receives the view's surface texture and hands back its own
                // output texture for the player to decode into.
                this.textureThread = new TextureThread(getContext());
                final TextureThread thread = this.textureThread;

                thread.width = getWidth();
                thread.height = getHeight();
                thread.surfaceTexture = surfaceTexture;
                this.textureThread.start();

                // Wait for the thread to provide its render texture.
                final TextureThread secondThread = this.textureThread;

                final SurfaceTexture texture;
                if (secondThread.surfaceTexture == null) {
                    texture = null;
                } else {
                    try {
                        // Blocks the calling thread until the render thread counts down the latch.
                        secondThread.latch.await();
                    } catch (InterruptedException e) {
                    }
                    texture = secondThread.outputTexture;
                }

                // Without an output texture, the player falls back to the view's own surface and
                // the thread is dropped.
                if (texture != null) {
                    surfaceTexture = texture;
                } else {
                    this.textureThread.quit();
                    this.textureThread = null;
                }
            }

            this.mediaPlayer.setDataSource(getContext(), this.sourceUri);

            final Surface surface = new Surface(surfaceTexture);

            this.mediaPlayer.setSurface(surface);

            // Each new player is set to STREAM_MUSIC, replacing any stream type given to an
            // earlier player through setAudioStreamType.
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setScreenOnWhilePlaying(true);

            // Begin loading the video.
            this.mediaPlayer.prepareAsync();

            // State 1 lasts until onPrepared arrives; isInPlaybackState stays false meanwhile.
            setPlaybackState(1);

        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            String str = String.valueOf(this.sourceUri);

            AdLog.warnWithThrowable(new StringBuilder(34 + str.length())
                    .append("Failed to initialize MediaPlayer at ")
                    .append(str) // the url
                    .toString(), e);
            // Initialization failures go through the same path as player errors: both states
            // become -1 and listeners are notified.
            onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        }
    }

    /**
     * Briefly plays the video muted, waiting up to 250 ms for the position to advance, so that a frame gets
     * rendered, then pauses again.
     */
    public final void nudgeMediaPlayer() {
        // Nudging is skipped when disabled, when unprepared, at position 0, or when playback is
        // wanted anyway, because onPrepared then calls play() right after.
        if (!this.nudgeEnabled) {
            return;
        }

        if (!isInPlaybackState()) {
            return;
        }

        if (this.mediaPlayer.getCurrentPosition() <= 0) {
            return; // player has not started.
        }

        if (targetState == 3) {
            return; // playback has been requested.
        }

        AdLog.verbose("AdMediaPlayerView nudging MediaPlayer");

        if (this.mediaPlayer != null) {
            try {
                // Muted first so the brief start makes no sound; onComplete at the end restores
                // the effective volume.
                this.mediaPlayer.setVolume(0, 0);
            } catch (IllegalStateException ignored) {
            }
        } else {
            AdLog.warn("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
        }

        this.mediaPlayer.start();

        final MediaPlayer player = this.mediaPlayer;

        int position = player.getCurrentPosition();

        // The 250 ms limit below is measured against the AdServices thread pool clock. The loop
        // spins on the calling thread until the position changes, a playback state is left, or the
        // limit passes.
        long become = AdServices.INSTANCE.threadPool.currentTimeMillis();

        while (isInPlaybackState() // Wait for up to 250ms for the position to change.
                && this.mediaPlayer.getCurrentPosition() == position
                && AdServices.INSTANCE.threadPool.currentTimeMillis() - become <= 250) {
        }

        this.mediaPlayer.pause();
        onComplete();
    }

    /**
     * True only in states 2 through 5 with a live player, the states in which MediaPlayer accepts
     * seek, start, pause and position queries.
     */
    public final boolean isInPlaybackState() {
        // This rejects error, idle and preparing states.
        return mediaPlayer != null && currentState != -1
                && currentState != 0 && currentState != 1;
    }

    @Override
    public final void play() {
        AdLog.verbose("AdMediaPlayerView play");
        // Before preparation only targetState changes, and onPrepared calls play() again once
        // ready.
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            setPlaybackState(3);
            this.touchHelper.firstFrame = true;
            ActivityLauncher.handler.post(new HideViewRunnable(this));
        }

        this.targetState = 3;
    }

    @Override
    public final void pause() {
        String str = "AdMediaPlayerView pause";
        AdLog.verbose(str);
        // A player that is not playing is left alone, but targetState 4 is still recorded so
        // onPrepared will not start playback.
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();

            setPlaybackState(4);
            ActivityLauncher.handler.post(new CallbackRunner(this));
        }
        this.targetState = 4;
    }

    /**
     * When isOk is true, targetState is reset to 0, cancelling requested playback; false keeps it
     * for re-preparation. The render thread is stopped even when no player exists.
     */
    public final void release(final boolean isOk) {
        AdLog.verbose("AdMediaPlayerView release");

        if (this.textureThread != null) {
            this.textureThread.quit();
            this.textureThread = null;
        }

        final MediaPlayer player = this.mediaPlayer;

        if (player != null) {

            player.reset(); // reset to idle
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setPlaybackState(0);

            if (isOk) {
                this.targetState = 0;
            }
        }
    }

    /**
     * Must run before currentState is overwritten, because leaving state 3 is detected from the
     * old value. Entering 3 calls onPlay and asks for audio focus each time, even if already
     * playing; leaving 3 clears the builder's playing flag and releases focus.
     */
    public final void setPlaybackState(final int playbackState) {

        if (playbackState == 3) {
            this.requestBuilder.onPlay();
            this.surfaceHelper.wantsFocus = true;
            this.surfaceHelper.updateFocus();
        } else if (this.currentState == 3) { // leaving the playing state
            this.requestBuilder.playing = false;
            this.surfaceHelper.release();
        }

        this.currentState = playbackState;
    }

    @Override
    public final String toString() {
        String name = AdMediaPlayerView.class.getName();
        String str = Integer.toHexString(hashCode());
        // Follows the Object.toString form, e.g. app.ads.AdMediaPlayerView@1b6d3586, with capacity
        // exact for the name, the @ and the hex hash.
        return TextUtils2.appendThree(
            new StringBuilder(1 + name.length() + str.length()),
            name, "@", str
        );
    }

    @Override
    public final int getBufferedPercent() {
        return this.bufferPercent;
    }

    @Override
    public final int getAudioSessionId() {
        // -1 when there is no player.
        return this.mediaPlayer != null ? this.mediaPlayer.getAudioSessionId() : -1;
    }

    @Override
    public final void setAudioStreamType(int streamType) {
        // Affects only the current player; the next prepareMediaPlayer sets STREAM_MUSIC again.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setAudioStreamType(streamType);
        }
    }

    /** MediaPlayer does not tell the stream's bitrate: always unknown (-1). */
    @Override
    public final long getBitrate() {
        return -1L;
    }

    /** The media time (us) of the player's last timestamp anchor; -1 before API 23 or preparation. */
    @Override
    public final long getTimestamp() {
        if (Build.VERSION.SDK_INT >= 23 && isInPlaybackState()) {
            android.media.MediaTimestamp timestamp = this.mediaPlayer.getTimestamp();
            if (timestamp != null) {
                return timestamp.getAnchorMediaTimeUs();
            }
        }
        return -1L;
    }
}
