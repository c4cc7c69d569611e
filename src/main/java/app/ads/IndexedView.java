package app.ads;

/**
 * A view of an {@link IndexedMap} at one index.
 **/
public class IndexedView extends IndexedBase implements MultiValueMap {

    public IndexedView(IndexedMap map, int index) {
        super(map, index);
    }
}
