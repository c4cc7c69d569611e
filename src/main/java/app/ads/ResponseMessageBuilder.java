/*
 * A builder seeded from ProtoMessageB.DEFAULT_INSTANCE; both constructors do the same, and the
 * Empty one differs only in signature.
 */
package app.ads;

/**
 * Constructs a {@link ProtoMessageB}.
 */
public final class ResponseMessageBuilder extends
        AbstractBuilder<ProtoMessageB, ResponseMessageBuilder> implements
        ConfigSource
{
    public ResponseMessageBuilder()
    {
        super(ProtoMessageB.DEFAULT_INSTANCE);
    }

    public ResponseMessageBuilder(Empty empty)
    {
        super(ProtoMessageB.DEFAULT_INSTANCE);
    }
}
