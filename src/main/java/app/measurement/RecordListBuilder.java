package app.measurement;

public final class RecordListBuilder extends BaseSchema implements OptionsProvider {
    public RecordListBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public RecordListBuilder(BuilderToken token) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
