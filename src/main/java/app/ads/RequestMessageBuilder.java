/*
 * A builder seeded from ProtoMessage10.DEFAULT_INSTANCE; both constructors do the same, and the
 * Void one differs only in signature.
 */
package app.ads;

/**
 * Constructs a {@link ProtoMessage10}.
 */
public final class RequestMessageBuilder extends
        AbstractBuilder<ProtoMessage10, RequestMessageBuilder> implements
        ConfigSource
{
    public RequestMessageBuilder()
    {
        super(ProtoMessage10.DEFAULT_INSTANCE);
    }

    public RequestMessageBuilder(Void marker)
    {
        super(ProtoMessage10.DEFAULT_INSTANCE);
    }
}
