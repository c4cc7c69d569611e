/*
 * Holds a required parser together with value, tag and offset slots that start at null and 0.
 */
package app.measurement;

public final class ValueHolder {
    public Object value;
    public final MessageParser parser;
    public int tag;
    public long offset;

    public ValueHolder(MessageParser messageParser) {
        // The parser is final and checked at construction, so it is never null.
        if (messageParser == null) throw new NullPointerException();
        parser = messageParser;
    }
}
