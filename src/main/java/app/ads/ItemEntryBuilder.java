package app.ads;

/**
 * A builder for Item that starts from its default instance.
 */
public final class ItemEntryBuilder extends AbstractBuilder<Item, ItemEntryBuilder> implements ConfigSource {
    public ItemEntryBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }
}
