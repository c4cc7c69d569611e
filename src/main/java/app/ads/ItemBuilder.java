package app.ads;

/**
 * A builder for ItemList that starts from its default instance (ItemList.dynamicMethod passes a
 * null marker).
 */
public final class ItemBuilder extends AbstractBuilder<ItemList, ItemBuilder> implements ConfigSource {
    public ItemBuilder(Object marker) {
        super(ItemList.defaultInstance);
    }
}
