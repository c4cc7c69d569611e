/*
 * Builds a new pair of renderers on each call from the stored CachedPlayer's context. Both use the
 * default codec selector and adapter factory and report through the given handler. The audio
 * renderer is placed at index 0, with a sink that has no processors, and the video renderer at
 * index 1.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

public final class RendererFactory {
    public final CachedPlayer config;

    public RendererFactory(CachedPlayer cachedPlayer) {
        this.config = cachedPlayer;
    }

    public final TrackSink[] createRenderers(Handler handler, EventSink eventSink, PlaybackListener playbackListener, Marker6 marker6, Marker marker) {
        CachedPlayer config = this.config;
        Context context = config.context;
        CodecSelector codecSelector = CodecSelector.DEFAULT;
        AudioProcessor[] processors = new AudioProcessor[0];
        AudioSink audioSink = new AudioSink(processors, false);
        CodecAdapterFactory adapterFactory = CodecAdapterFactory.DEFAULT;
        // playbackListener is wired only into the audio renderer, and eventSink only into the
        // video renderer.
        AudioTrackRenderer audioRenderer = new AudioTrackRenderer(context, adapterFactory, codecSelector, handler, playbackListener, audioSink);
        Context videoContext = config.context;
        CodecSelector videoCodecSelector = CodecSelector.DEFAULT;
        CodecAdapterFactory videoAdapterFactory = CodecAdapterFactory.DEFAULT;
        return new TrackSink[]{audioRenderer, new VideoTrackRenderer(videoContext, videoAdapterFactory, videoCodecSelector, handler, eventSink)};
    }
}
