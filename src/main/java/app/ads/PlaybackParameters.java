/*
 * Holds an immutable playback speed and pitch pair that must both be positive; INSTANCE holds
 * speed 1 and pitch 1.
 */
package app.ads;

import app.util.ThreadUtils;


public final class PlaybackParameters {
   public static final PlaybackParameters INSTANCE = new PlaybackParameters(1.0F, 1.0F);
   public final float pitch;
   public final float speed;
   public final int scaledSpeedMillis;

   public PlaybackParameters(float speed, float pitch) {
      boolean valid;
      // Zero, negative and NaN values all fail, since NaN > 0 is false.
      if (speed > 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      ThreadUtils.checkArgument(valid);
      if (pitch > 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      ThreadUtils.checkArgument(valid);
      this.speed = speed;
      this.pitch = pitch;
      // Speed times 1000, rounded: speed 1.5 gives 1500, speed 0.0004 gives 0.
      this.scaledSpeedMillis = Math.round(speed * 1000.0F);
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && PlaybackParameters.class == other.getClass()) {
         PlaybackParameters parameters = (PlaybackParameters)other;
         if (this.speed != parameters.speed || this.pitch != parameters.pitch) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // 527 is 17 times 31, so this equals (17*31 + bits(speed))*31 + bits(pitch); equal fields
      // give equal raw bits, keeping it consistent with equals.
      return (Float.floatToRawIntBits(this.speed) + 527) * 31 + Float.floatToRawIntBits(this.pitch);
   }

   public final String toString() {
      return BuildInfo.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", this.speed, this.pitch);
   }
}
