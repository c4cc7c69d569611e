/*
 * Schema builder for FilterMessage messages; the token overload behaves identically.
 */
package app.measurement;

public final class RecordListBuilder extends BaseSchema implements OptionsProvider {
    public RecordListBuilder() {
        super(FilterMessage.DEFAULT_INSTANCE);
    }

    public RecordListBuilder(BuilderToken token) {
        super(FilterMessage.DEFAULT_INSTANCE);
    }
}
