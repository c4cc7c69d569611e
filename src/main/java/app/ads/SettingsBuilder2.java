/*
 * Builder for ProtoListHolder that starts from its default instance; mergeConfig builds the given
 * builder and appends the result as an entry.
 */
package app.ads;

public final class SettingsBuilder2 extends AbstractBuilder<ProtoListHolder, SettingsBuilder2> implements ConfigSource {

    public SettingsBuilder2() {
        super(ProtoListHolder.DEFAULT_INSTANCE);
    }

    /**
     * The BuilderTag is ignored, so this works like the no-argument constructor.
     */
    public SettingsBuilder2(BuilderTag constants) {
        super(ProtoListHolder.DEFAULT_INSTANCE);
    }

    public final SettingsBuilder2 mergeConfig(MessageBuilder16 builder) {
        // After build, the message is copied before the append, so an already built message is not
        // changed in place.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoListHolder.addEntry(this.message, builder.build());
        return this;
    }
}
