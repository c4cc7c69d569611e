/*
 * Builder type bound to RecordListMessage's default instance; both constructors pass the same
 * default, and the token argument is ignored.
 */
package app.measurement;

public final class DefaultMessage extends BaseSchema implements OptionsProvider {
    public DefaultMessage() {
        super(RecordListMessage.DEFAULT_INSTANCE);
    }

    public DefaultMessage(BuilderToken defaultBuilder) {
        super(RecordListMessage.DEFAULT_INSTANCE);
    }
}
