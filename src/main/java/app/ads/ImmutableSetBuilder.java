package app.ads;

import java.util.Arrays;

/**
 * Collects elements for an {@link ImmutableSet} (Guava's ImmutableSet.Builder): duplicates are
 * dropped when the set is built, and the first occurrence keeps its place. Null elements are
 * rejected when the set is built.
 */
public final class ImmutableSetBuilder<E> {
    public Object[] contents;
    public int size;

    public ImmutableSetBuilder(int expectedSize) {
        this.contents = new Object[Math.max(expectedSize, 4)];
    }

    public ImmutableSetBuilder<E> add(E element) {
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, contents.length * 2);
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableSetBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    /** A new set each call; the builder may go on collecting afterwards. */
    public ImmutableSet<E> build() {
        return ImmutableSet.construct(size, Arrays.copyOf(contents, size));
    }
}
