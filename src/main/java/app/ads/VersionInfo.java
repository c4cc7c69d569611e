/*
 * Immutable holder of a major number, a minor number and a label.
 */
package app.ads;

public final class VersionInfo {
    public final int major;
    public final int minor;
    public final String label;

    public VersionInfo(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }
}
