/*
 * Builder for a message that holds a label, an ordered list of event messages and two timestamps.
 * Every mutator follows the same pattern. If the wrapped message is still marked shared, it first
 * calls copyOnWrite and clears the flag. It then edits this.message through RepeatedEventMessage's
 * static helpers or its fields, and returns this for chaining. Readers cast this.message and read
 * its fields directly.
 */
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends BaseSchema implements OptionsProvider {
    public ItemListBuilder() {
        super(RepeatedEventMessage.DEFAULT_INSTANCE);
    }

    /**
     * The parent token is accepted but not used, so this builder starts in the same state as one
     * from the no-argument constructor.
     */
    public ItemListBuilder(BuilderToken parent) {
        super(RepeatedEventMessage.DEFAULT_INSTANCE);
    }

    public final ItemListBuilder setLabel(String value) {
        // copyOnWrite runs only on the first mutation after the message is marked shared; clearing
        // the flag lets later mutators write in place without copying again.
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage.setName((RepeatedEventMessage) this.message, value);
        return this;
    }

    public final String getLabel() {
        return ((RepeatedEventMessage) this.message).name;
    }

    public final ItemListBuilder addItem(EventBuilder value) {
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage.addEvent((RepeatedEventMessage) this.message, (LiteNamedMessage) value.build());
        return this;
    }

    public final ItemListBuilder insertItem(int index, LiteNamedMessage value) {
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage.setEvent((RepeatedEventMessage) this.message, index, value);
        return this;
    }

    public final ItemListBuilder removeItem(int index) {
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage.removeEvent((RepeatedEventMessage) this.message, index);
        return this;
    }

    /**
     * Returns a read-only view of the events list, so items can change only through this builder's
     * mutators.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((RepeatedEventMessage) this.message).events);
    }

    public final LiteNamedMessage getItem(int index) {
        return (LiteNamedMessage) ((RepeatedEventMessage) this.message).events.get(index);
    }

    public final int getCount() {
        return ((RepeatedEventMessage) this.message).events.size();
    }

    /**
     * The start-time accessors use the message's endTime field and presence bit 4, and the
     * end-time accessors use startTime and bit 2. Each getter reads the field its setter writes,
     * so a set followed by a get returns the same value.
     */
    public final long getStartTime() {
        return ((RepeatedEventMessage) this.message).endTime;
    }

    public final long getEndTime() {
        return ((RepeatedEventMessage) this.message).startTime;
    }

    public final ItemListBuilder setStartTime(long value) {
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage repeatedEventMessage = (RepeatedEventMessage) this.message;
        repeatedEventMessage.bitField |= 4;
        repeatedEventMessage.endTime = value;
        return this;
    }

    public final ItemListBuilder setEndTime(long value) {
        if (this.shared) {
            copyOnWrite();
            this.shared = false;
        }
        RepeatedEventMessage repeatedEventMessage = (RepeatedEventMessage) this.message;
        repeatedEventMessage.bitField |= 2;
        repeatedEventMessage.startTime = value;
        return this;
    }
}
