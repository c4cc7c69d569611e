package app.ads;

/**
 * A builder for Header that starts from its default instance.
 */
public final class HeaderBuilder extends AbstractBuilder<Header, HeaderBuilder> implements ConfigSource {
    public HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
}
