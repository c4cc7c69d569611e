package ads.debug;

import android.content.Context;
import android.media.AudioManager;

/** Audio state of the device, as the ads code reports it to an ad. */
public final class AudioUtils {
  private AudioUtils() {
  }

  /**
   * The media (music stream) volume of the device as a fraction of its maximum, from 0 to 1; 0 when
   * there is no audio service or the stream has no volume steps.
   */
  public static float getDeviceVolume(Context context) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (audioManager == null) {
      return 0.0f;
    }
    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    if (max == 0) {
      return 0.0f;
    }
    return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
  }
}
