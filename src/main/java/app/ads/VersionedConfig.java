/*
 * Pairs a ResponseEvent with an int version, both held in final fields.
 */
package app.ads;

public final class VersionedConfig {
    public final ResponseEvent config;
    public final int version;
    public VersionedConfig(ResponseEvent config, int version) {
        this.config = config;
        this.version = version;
    }
}
