/*
 * Holds the PCM parameters for one output track and turns them into a platform AudioTrack. The
 * constructor derives the buffer size once from the platform minimum. createAudioTrack picks a
 * construction path by SDK level and reuses that size and the caller's session id. Construction
 * exceptions, and a track that comes back uninitialized, both surface as AudioTrackInitException.
 */
package app.ads;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import common.Checks;
import app.util.ThreadUtils;

public final class AudioTrackConfig {
    public final TrackFormat format;
    public final int channelCount;
    public final int bufferSize;
    public final int sessionId;
    public final int frameSize;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final AudioStage[] mixers;

    public AudioTrackConfig(TrackFormat format, int channelCount, int frameSize, int sampleRate, int channelConfig, int encoding, AudioStage[] mixers) {
        this.format = format;
        this.channelCount = channelCount;
        sessionId = 0;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.mixers = mixers;
        // Platform minimum for this rate, channel mask and encoding; checkState rejects
        // ERROR_BAD_VALUE, so unsupported combinations fail here rather than at track creation.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        ThreadUtils.checkState(minBufferSize != AudioTrack.ERROR_BAD_VALUE);
        int maxAppBufferSize = minBufferSize * 4;
        // 250 ms and 750 ms as frame counts; the long cast keeps 250000 * sampleRate from
        // overflowing int. At 48000 Hz these are 12000 and 36000 frames.
        int minBufferFrames = (int) ((250000 * ((long) this.sampleRate)) / 1000000);
        int maxBufferFrames = (int) ((750000 * ((long) this.sampleRate)) / 1000000);
        // constrainValue gets four times the minimum as the value, 250 ms in bytes as the lower
        // bound and the larger of the minimum and 750 ms in bytes as the upper one. At 48000 Hz,
        // frameSize 4 and minimum 3840, the value is 15360 and the bounds are 48000 and 144000.
        bufferSize = BuildInfo.constrainValue(maxAppBufferSize, minBufferFrames * this.frameSize, Math.max(minBufferSize, maxBufferFrames * this.frameSize));
    }

    /**
     * Multiplies before dividing to keep precision; 48000 frames at 48000 Hz is 1000000 us. A
     * sampleRate of 0 makes the division throw ArithmeticException.
     */
    public final long framesToDurationUs(long j) {
        return (j * 1000000) / sampleRate;
    }

    public final AudioTrack createAudioTrack(boolean z, PlaybackInfoHolder playbackInfoHolder, int i) throws AudioTrackInitException {
        AudioTrack audioTrack;
        try {
            // Transfer mode 1 is AudioTrack.MODE_STREAM in every branch; from API 29 the builder
            // also sets offloaded playback to false.
            if (BuildInfo.SDK_INT >= 29) {
                AudioFormat audioFormat = AudioFormats.build(sampleRate, channelConfig, encoding);
                AudioAttributes attributes = playbackInfoHolder.getAudioAttributes();
                audioTrack = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(bufferSize).setSessionId(i).setOffloadedPlayback(false).build();
            } else if (BuildInfo.SDK_INT >= 21) {
                audioTrack = new AudioTrack(playbackInfoHolder.getAudioAttributes(), AudioFormats.build(sampleRate, channelConfig, encoding), bufferSize, 1, i);
            } else {
                int usage = playbackInfoHolder.usage;
                // Before API 21 the legacy constructors take stream type 3 (STREAM_MUSIC), and a
                // session id of 0 selects the overload that has no session argument.
                if (i == 0) {
                    audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, bufferSize, 1);
                } else {
                    audioTrack = new AudioTrack(3, sampleRate, channelConfig, encoding, bufferSize, 1, i);
                }
            }
        } catch (UnsupportedOperationException | IllegalArgumentException exception) {
            // Exceptions thrown during construction are reported with STATE_UNINITIALIZED and keep
            // the original exception as the cause.
            throw new AudioTrackInitException(AudioTrack.STATE_UNINITIALIZED, sampleRate, channelConfig, bufferSize, format, false, exception);
        }
        int state = audioTrack.getState();
        // 1 is AudioTrack.STATE_INITIALIZED; any other state means the native track was not set
        // up.
        if (state == 1) {
            return audioTrack;
        }
        // The half-built track is released before throwing, and any exception from release is
        // swallowed so the init error below is the one reported.
        try {
            audioTrack.release();
        } catch (Exception ex) {
        }
        throw new AudioTrackInitException(state, sampleRate, channelConfig, bufferSize, format, false, null);
    }
}
