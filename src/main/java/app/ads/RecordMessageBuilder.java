/*
 * Builder for RecordMessage that starts from its shared default instance.
 */
package app.ads;

public final class RecordMessageBuilder extends AbstractBuilder<RecordMessage, RecordMessageBuilder> implements ConfigSource {
    public RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
