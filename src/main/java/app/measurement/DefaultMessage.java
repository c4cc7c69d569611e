package app.measurement;

public final class DefaultMessage extends BaseSchema implements OptionsProvider {
    public DefaultMessage() {
        super(RecordListMessage.DEFAULT_INSTANCE);
    }

    public DefaultMessage(MessageBuilder defaultBuilder) {
        super(RecordListMessage.DEFAULT_INSTANCE);
    }
}
