/*
 * Generated message holding a repeated list of Item. It starts on the shared
 * ProtoArrayList.EMPTY_LIST, and its static block registers one default instance. dynamicMethod
 * uses the same numbered scheme as EventMessage, with Item.class listed in the message info.
 */
package app.ads;

public final class ItemList extends
    GeneratedMessage<ItemList, ItemBuilder> implements
    ConfigSource {
    public static final ItemList defaultInstance;
    public int bitField0;
    public GrowableList<Item> items = (GrowableList<Item>) (GrowableList) ProtoArrayList.EMPTY_LIST;

    static {
        defaultInstance = new ItemList();
        defaultInstances.put(ItemList.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objs = {"", "", Item.class};
                return new RawMessageInfo(defaultInstance, "", objs);
            case 3:
                return new ItemList();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void addItem(ItemList instance, Item value) {
        // The getClass call throws NullPointerException for a null item before the list is
        // touched.
        value.getClass();
        GrowableList<Item> items = instance.items;
        // A list that reports itself immutable is first swapped for a mutable copy, so the add
        // below never writes into a shared list.
        if (!items.isMutable()) {
            instance.items = mutableCopy(items);
        }
        instance.items.add(value);
    }

}
