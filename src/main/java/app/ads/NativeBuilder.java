package app.ads;

/**
 * The builder of Message2, starting from its default instance.
 */
public final class NativeBuilder extends AbstractBuilder<Message2, NativeBuilder> implements ConfigSource {
    public NativeBuilder(Void marker) {
        super(Message2.DEFAULT_INSTANCE);
    }
}
