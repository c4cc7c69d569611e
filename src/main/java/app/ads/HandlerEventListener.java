package app.ads;

/**
 * ExoPlayer's AudioBecomingNoisyManager.EventListener: told when the audio output is about to
 * become noisy (e.g. headphones unplugged), so that playback can pause.
 */
public interface HandlerEventListener {
    void onAudioBecomingNoisy();
}
