/*
 * A list adapter that fetches each item by position through Source2.itemAt on the source it wraps.
 */
package app.ads;

public final class IndexedItemAdapter extends ListAdapter {
    public final Source2 parent;

    public IndexedItemAdapter(Source2 source) {
        super(source);
        parent = source;
    }

    @Override
    public final Object getItem(int position) {
        return Source2.itemAt(parent, position);
    }
}
