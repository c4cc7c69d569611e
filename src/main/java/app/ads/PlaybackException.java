package app.ads;

import android.os.SystemClock;

/**
 * An error of the player (ExoPlayer's ExoPlaybackException), kept in the player state
 * ({@link Identifier}): its type (source, renderer, unexpected runtime error, remote), the error
 * code and when it happened.
 */
public final class PlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    public final int type;
    public final int errorCode;
    /** {@link SystemClock#elapsedRealtime()} when the error was made. */
    public final long timestampMs;

    public PlaybackException(int type, Throwable cause, int errorCode) {
        super(messageFor(type), cause);
        this.type = type;
        this.errorCode = errorCode;
        this.timestampMs = SystemClock.elapsedRealtime();
    }

    /** An unexpected runtime error of the player with the given error code. */
    public static PlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new PlaybackException(TYPE_UNEXPECTED, cause, errorCode);
    }

    private static String messageFor(int type) {
        switch (type) {
            case TYPE_SOURCE:
                return "Source error";
            case TYPE_RENDERER:
                return "Renderer error";
            case TYPE_REMOTE:
                return "Remote error";
            default:
                return "Unexpected runtime error";
        }
    }
}
