/*
 * Builder for ClientEvent that appends ByteString entries and sets a priority, copying the message
 * first if it was already built.
 */
package app.ads;

public final class ClientEventBuilder extends AbstractBuilder<ClientEvent, ClientEventBuilder> implements ConfigSource {
    public ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }

    public final ClientEventBuilder addEntry(ByteString byteString) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ClientEvent clientEvent = this.message;
        // The entries list may be an immutable shared list, such as the default instance's. It is
        // replaced by a mutable copy before the add.
        if (!clientEvent.entries.isMutable()) {
            ClientEvent clientEvent2 = this.message;
            clientEvent.entries = GeneratedMessage.mutableCopy(clientEvent2.entries);
        }
        this.message.entries.add(byteString);
        return this;
    }

    public final ClientEventBuilder setPriority(int priorityValue) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ClientEvent clientEvent = this.message;
        // Stores the value minus one and sets presence bit 4. For example, setPriority(3) stores
        // 2.
        clientEvent.priority = priorityValue - 1;
        clientEvent.bitField |= 4;
        return this;
    }

    /**
     * The tag is ignored, so this matches the no-argument constructor.
     */
    public ClientEventBuilder(BuilderTag tag) {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
