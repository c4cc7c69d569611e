/*
 * Builder that edits a SettingsMessage, starting from its default instance.
 */
package app.ads;

public final class SettingsBuilder4 extends AbstractBuilder<SettingsMessage, SettingsBuilder4> implements ConfigSource {
    public SettingsBuilder4() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public final SettingsBuilder4 setKind(int kind) {
        // After a build, copyOnWrite runs before any change, and clearing isBuilt lets later
        // setters skip it.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage messageTypeMessageLite = this.message;
        // The stored kind is one less than the argument, so 3 stores 2, and bit 0 of bitField0
        // marks it set.
        messageTypeMessageLite.kind = kind - 1;
        messageTypeMessageLite.bitField0 |= 1;
        return this;
    }

    public SettingsBuilder4(BuilderTag adConstants) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }
}
