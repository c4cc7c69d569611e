/*
 * A single shared IndexedView over the empty immutable map, with size zero.
 */
package app.ads;

public final class EmptyMapBase extends IndexedView<Object, Object> {

    public static final EmptyMapBase EMPTY = new EmptyMapBase();

    public EmptyMapBase() {
        super(RegularImmutableMap.EMPTY, 0);
    }

}
