/*
 * Starts each builder from ApplicationInfo2's default instance; the constructor ignores its one
 * argument.
 */
package app.ads;

/** Builds ApplicationInfo2 messages. */
public final class ApplicationInfo2Builder extends AbstractBuilder<ApplicationInfo2, ApplicationInfo2Builder> implements ConfigSource {
    public ApplicationInfo2Builder(Object unused) {
        super(ApplicationInfo2.DEFAULT_INSTANCE);
    }
}
