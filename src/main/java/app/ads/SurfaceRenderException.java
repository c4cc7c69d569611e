/*
 * Decoder exception that carries a cause and decoder info; the surface may be null, is only
 * queried, and is never stored.
 */
package app.ads;

import android.view.Surface;

public final class SurfaceRenderException extends MediaCodecDecoderException {
    public SurfaceRenderException(Throwable cause, DecoderInfo codecInfo, Surface surface) {
        super(cause, codecInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
