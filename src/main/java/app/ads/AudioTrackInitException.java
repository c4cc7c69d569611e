/*
 * Exception raised when an AudioTrack cannot be set up. Its message names the state, sample rate,
 * channel configuration and buffer size, and the failing TrackFormat stays in config for callers.
 */
package app.ads;

import util.text.TextUtils2;

// Thrown when an AudioTrack cannot be initialized with the given configuration.
public final class AudioTrackInitException extends Exception {

    public final TrackFormat config;

    public AudioTrackInitException(final int state, final int sampleRate, final int channelConfig,
            final int bufferSize, final TrackFormat config, final boolean isRecoverable, final Exception cause) {

        super(TextUtils2.appendTwo(TextUtils2.newBuilderMixed(80, "AudioTrack init failed ", state, " Config(", sampleRate)
                .append(", ")
                .append(channelConfig)
                .append(", ")
                .append(bufferSize), ")",
                ""), cause);

        this.config = config;
    }
}
