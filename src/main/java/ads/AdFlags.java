/*
 * Defines one NamedVersion flag, additional_video_csi with value 1, and gathers it into ALL_FLAGS.
 */
package ads;

import app.parcel.NamedVersion;

/**
 * Feature flags.
 */

public final class AdFlags {

  public static final NamedVersion ADDITIONAL_VIDEO_CSI_FLAG =
          new NamedVersion("additional_video_csi", 1L);

  public static final NamedVersion[] ALL_FLAGS = new NamedVersion[]{
    ADDITIONAL_VIDEO_CSI_FLAG
  };

}
