/*
 * Builder for SettingsMessage5 whose one setter stores a count and marks it present in the flags.
 */
package app.ads;

public final class PolicyBuilder extends AbstractBuilder<SettingsMessage5, PolicyBuilder> implements ConfigSource {
    public PolicyBuilder() {
        super(SettingsMessage5.DEFAULT_INSTANCE);
    }

    /**
     * Stores one less than the argument, so setIndex(3) gives count 2, and sets bit 64. A built
     * message is copied first.
     */
    public final PolicyBuilder setIndex(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsMessage5 settingsMessage5 = message;
        settingsMessage5.count = i - 1;
        int i2 = settingsMessage5.flags | 64;
        settingsMessage5.flags = i2;
        return this;
    }

    public PolicyBuilder(Void tag) {
        super(SettingsMessage5.DEFAULT_INSTANCE);
    }
}
