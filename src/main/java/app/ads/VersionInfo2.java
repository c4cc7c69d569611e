/*
 * Immutable holder of three version numbers: major, minor and patch.
 */
package app.ads;

public final class VersionInfo2 {
  public final int major;
  public final int minor;
  public final int patch;

  public VersionInfo2(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }
}
