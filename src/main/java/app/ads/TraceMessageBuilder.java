/*
 * Every builder starts from TraceMessage's shared default instance; the constructor argument is
 * ignored.
 */
package app.ads;

/** Builds TraceMessage messages. */
public final class TraceMessageBuilder extends AbstractBuilder<TraceMessage, TraceMessageBuilder> implements ConfigSource {
    public TraceMessageBuilder(Object unused) {
        super(TraceMessage.DEFAULT_INSTANCE);
    }
}
