/*
 * Builder for AdEventRecord messages that starts from the record's default instance. Both
 * constructors do the same thing, and the marker argument is not used.
 */
package app.ads;

public final class SnMessageBuilder
extends AbstractBuilder<AdEventRecord, SnMessageBuilder>
implements ConfigSource {
    public SnMessageBuilder() {
        super(AdEventRecord.DEFAULT_INSTANCE);
    }

    public SnMessageBuilder(BuilderTag marker) {
        super(AdEventRecord.DEFAULT_INSTANCE);
    }
}
