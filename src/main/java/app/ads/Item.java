package app.ads;

/**
 * One entry of ItemList.items (ItemList.addItem); its fields are not described in the
 * tree (empty schema), so it carries none.
 */
public final class Item extends GeneratedMessage<Item, ItemEntryBuilder> implements ConfigSource {
    public static final Item DEFAULT_INSTANCE = new Item();

    static {
        GeneratedMessage.defaultInstances.put(Item.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Item();
            case 4:
                return new ItemEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
