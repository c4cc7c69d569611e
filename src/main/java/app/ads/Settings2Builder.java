/*
 * Builder whose messages start from Settings2's shared default instance; the argument is ignored.
 */
package app.ads;

/** Builds Settings2 messages. */
public final class Settings2Builder extends AbstractBuilder<Settings2, Settings2Builder> implements ConfigSource {
    public Settings2Builder(Object unused) {
        super(Settings2.DEFAULT_INSTANCE);
    }
}
