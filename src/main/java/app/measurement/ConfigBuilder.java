/*
 * Builder for ContainerMessage that changes its repeated fields in place and returns this so calls
 * can be chained. Every mutator first checks the shared flag. If it is set, the mutator calls
 * copyOnWrite and clears the flag, so later calls skip that step until the flag is set again. The
 * add and remove methods then swap an immutable list for a mutable copy before touching it. The
 * two clear methods hand the work to static helpers on ContainerMessage.
 */
package app.measurement;

public final class ConfigBuilder extends BaseSchema implements OptionsProvider {
    public ConfigBuilder() {
        super(ContainerMessage.DEFAULT_INSTANCE);
    }

    /**
     * The token argument is not used, so this builds the same state as the no-argument
     * constructor.
     */
    public ConfigBuilder(BuilderToken token) {
        super(ContainerMessage.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder addAllItems(Iterable iterable) {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        ContainerMessage message = (ContainerMessage) this.message;
        // addAll needs a mutable list, so a list that reports itself immutable is replaced by
        // mutableCopy first. Once replaced, later calls reuse that list.
        if (!message.items.isMutable()) {
            message.items = GeneratedMessage.mutableCopy(message.items);
        }
        ProtoCollections.addAll(iterable, message.items);
        return this;
    }

    public final ConfigBuilder addAllEntries(Iterable iterable) {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        ContainerMessage message = (ContainerMessage) this.message;
        // addAllEntries appends to legacyItems, not to items or records.
        if (!message.legacyItems.isMutable()) {
            message.legacyItems = GeneratedMessage.mutableCopy(message.legacyItems);
        }
        ProtoCollections.addAll(iterable, message.legacyItems);
        return this;
    }

    public final ConfigBuilder clearEntries() {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        // clearEntries clears through clearRecords, while clearValues below clears through
        // clearTags.
        ContainerMessage.clearRecords((ContainerMessage) this.message);
        return this;
    }

    public final ConfigBuilder clearValues() {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        ContainerMessage.clearTags((ContainerMessage) this.message);
        return this;
    }

    /**
     * Removes the element at index i of records; an index out of range is passed straight to the
     * list's remove.
     */
    public final ConfigBuilder removeEntry(int i) {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        ContainerMessage message = (ContainerMessage) this.message;
        if (!message.records.isMutable()) {
            message.records = GeneratedMessage.mutableCopyList(message.records);
        }
        message.records.remove(i);
        return this;
    }

    /**
     * Works like removeEntry but on the tags list.
     */
    public final ConfigBuilder removeNested(int i) {
        if (this.shared) {
            this.copyOnWrite();
            this.shared = false;
        }
        ContainerMessage message = (ContainerMessage) this.message;
        if (!message.tags.isMutable()) {
            message.tags = GeneratedMessage.mutableCopyList(message.tags);
        }
        message.tags.remove(i);
        return this;
    }
}
