/*
 * Holds in final fields the decoder info, MediaFormat, track format and output Surface that the
 * constructor receives, so one object can carry the whole decoder setup between calls.
 */
package app.ads;

import android.media.MediaFormat;
import android.view.Surface;

public final class DecoderConfig {
    public final DecoderInfo decoderInfo;
    public final MediaFormat mediaFormat;
    public final TrackFormat trackFormat;
    public final Surface surface;

    public DecoderConfig(DecoderInfo decoderInfo, MediaFormat mediaFormat, TrackFormat trackFormat, Surface surface) {
        this.decoderInfo = decoderInfo;
        this.mediaFormat = mediaFormat;
        this.trackFormat = trackFormat;
        this.surface = surface;
    }
}
