package app.ads;

/**
 * The marker SampleQueue reads when it lets go of a pending format's holder (its DRM session
 * reference): the release has nothing to do, so the marker is the empty one.
 */
public final class ReleaseMarker {

  /** The empty release: no session reference is held, nothing is released. */
  public static final int VALUE = 0;

  private ReleaseMarker() {}
}
