/*
 * Holds one shared default BuildInfo instance, created when the class loads.
 */
package app.ads;

public final class BuildInfoHolder {
    public static final BuildInfo defaultInstance = new BuildInfo();
}
