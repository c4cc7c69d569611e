/*
 * Builder for FlagsMessage that starts from FlagsMessage's default instance, whichever constructor
 * is used.
 */
package app.ads;

public final class FlagsBuilder2 extends AbstractBuilder<FlagsMessage, FlagsBuilder2> implements ConfigSource {
    public FlagsBuilder2() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }

    public FlagsBuilder2(ModuleHolder moduleHolder) {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}
