/*
 * Schema builder for ProtoLongList messages; both constructors do the same thing.
 */
package app.measurement;

public final class ContainerBuilder extends BaseSchema implements OptionsProvider {
    public ContainerBuilder() {
        super(ProtoLongList.DEFAULT_INSTANCE);
    }

    /**
     * The token is ignored; it only selects this overload.
     */
    public ContainerBuilder(BuilderToken token) {
        super(ProtoLongList.DEFAULT_INSTANCE);
    }
}
