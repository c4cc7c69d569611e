/*
 * Event handler that starts from a fresh builder on the default Settings2, writes the configured
 * enabled flag and level into it, and installs the built message as the footer of the event's
 * builder through AdConfig.setFooter.
 */
package app.ads;

public final class FlagWriter implements AnEventListener {
    public final boolean flag;
    public final int level;

    public FlagWriter(boolean flag, int level) {
        this.flag = flag;
        this.level = level;
    }

    @Override
    public final void onEvent(ProtoBuilder indexer) {

        boolean flag = this.flag;
        int level = this.level;
        int instanceState = AdWebViewImpl.instanceState;
        Settings2Builder builder = Settings2.DEFAULT_INSTANCE.createBuilder();
        // enabled is written, and bit 1 of sampleCount set, only when the flag differs from the
        // default; level and bit 2 are always written.
        if (((Settings2) builder.message).enabled != flag) {
            // A builder that has already built must go through copyOnWrite before any field write,
            // and the flag is then cleared.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }

            Settings2 settings = (Settings2) builder.message;
            settings.sampleCount |= 1;
            settings.enabled = flag;
        }

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        Settings2 settings = (Settings2) builder.message;
        settings.sampleCount |= 2;
        settings.level = level;
        Settings2 built = (Settings2) builder.build();
        // The same copy-before-write rule applies to the event's builder before its message is
        // changed.
        if (indexer.isBuilt) {
            indexer.copyOnWrite();
            indexer.isBuilt = false;
        }

        AdConfig.setFooter(indexer.message, built);
    }
}
