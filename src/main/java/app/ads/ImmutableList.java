/*
 * Read-only, random-access List whose searching, equality, hashing, sub-lists, iteration and array
 * copying are all derived from size() and get(i). The indexed mutators declared here always throw
 * UnsupportedOperationException. Static factories funnel through construct, which returns the
 * shared ImmutableArrayList.EMPTY for zero elements and otherwise wraps the array. All factories
 * except wrapArray and copies of a FixedCollection reject null elements first.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends FixedCollection<E> implements List<E>, RandomAccess {
    /**
     * One iterator shared by every empty list, which listIterator returns instead of allocating a
     * new ListItr.
     */
    public static final IndexedListIterator<Object> emptyIterator = new ListItr<>(ImmutableArrayList.EMPTY, 0);

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // app.ads.FixedCollection
    @Deprecated
    public final ImmutableList<E> asImmutableList() {
        return this;
    }

    /**
     * Delegates to indexOf, so a null argument is never found.
     */
    @Override // app.ads.FixedCollection
    public final boolean contains(@CheckForNull Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * True for any List of the same size whose elements are pairwise equal under
     * Checks.Guards.equal, whatever its implementation; every other path breaks out to z = false.
     */
    @Override // java.lang.Object
    public final boolean equals(@CheckForNull Object obj) {
        boolean z = true;
        if (obj != this) {
            notEqual:
            {
                if (obj instanceof List) {
                    List list = (List) obj;
                    int size = size();
                    if (size == list.size()) {
                        if (list instanceof RandomAccess) {
                            for (int i2 = 0; i2 < size; i2++) {
                                if (!Checks.Guards.equal(get(i2), list.get(i2))) {
                                    break notEqual;
                                }
                            }
                            return z;
                        }
                        // Lists without RandomAccess are walked with both iterators in step, and a
                        // match needs both to run out at the same time, so a longer other list
                        // fails.
                        Iterator<E> it = iterator();
                        Iterator it2 = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                if (!it2.hasNext()) {
                                    return z;
                                }
                                break;
                            }
                        } while (it2.hasNext() && Checks.Guards.equal(it.next(), it2.next()));
                    }
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Linear scan from index 0 that returns the first index where obj.equals(element) holds; a
     * null argument returns -1 without scanning.
     */
    @Override // java.util.List
    public final int indexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (obj.equals(get(i))) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Scans downward from size() - 1, so for [a, b, a] this gives 2 where indexOf gives 0.
     */
    @Override // java.util.List
    public final int lastIndexOf(@CheckForNull Object obj) {
        if (obj == null) {
            return -1;
        }
        int i = size() - 1;
        while (true) {
            if (i < 0) {
                i = -1;
                break;
            } else if (obj.equals(get(i))) {
                break;
            } else {
                i--;
            }
        }
        return i;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * A request for the full range returns this and an empty range returns the shared EMPTY; any
     * other range gives a SubListView of start and length, so on 5 elements subList(1, 3) builds
     * SubListView(this, 1, 2).
     */
    @Override // java.util.List
    public ImmutableList<E> subList(int i, int i2) {
        Checks.Guards.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 != size()) {
            return i3 != 0 ? new SubListView(this, i, i3) : (ImmutableList<E>) ImmutableArrayList.EMPTY;
        }
        return this;
    }

    @Override // app.ads.FixedCollection
    public final ImmutableIterator<E> iteratorImpl() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final IndexedListIterator<E> listIterator(int i) {
        Checks.Guards.checkIndex(i, size(), "index");
        return isEmpty() ? (IndexedListIterator<E>) emptyIterator : new ListItr<>(this, i);
    }

    /**
     * Same formula as List.hashCode: start at 1, then h = 31 * h + element hash, so element hashes
     * 2 and 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    public static <E> ImmutableList<E> wrapArray(Object[] objArr) {
        return construct(objArr, objArr.length);
    }

    /**
     * Only the first i slots count, and i of 0 returns the shared EMPTY, so every empty list made
     * here is that one instance.
     */
    public static <E> ImmutableList<E> construct(Object[] objArr, int i) {
        return i == 0 ? (ImmutableList<E>) ImmutableArrayList.EMPTY : new ImmutableArrayList<>(objArr, i);
    }

    /**
     * Fills objArr from offset i and returns the next free offset: offset 2 with 3 elements fills
     * slots 2 to 4 and returns 5.
     */
    @Override // app.ads.FixedCollection
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    /**
     * A null argument throws NullPointerException, and an Iterable that is not a Collection fails
     * the cast with ClassCastException.
     */
    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> iterable) {
        if (iterable == null) {
            throw null;
        }
        return copyOfCollection((Collection) iterable);
    }

    public static <E> ImmutableList<E> copyOfCollection(Collection<? extends E> collection) {
        // A FixedCollection's own list view is reused unless isPartial reports true, in which case
        // its elements are copied out through toArray and wrapped.
        if (collection instanceof FixedCollection) {
            ImmutableList<? extends E> asImmutableList = ((FixedCollection) collection).asImmutableList();
            return asImmutableList.isPartial() ? wrapArray(asImmutableList.toArray()) : (ImmutableList<E>) asImmutableList;
        }
        Object[] array = collection.toArray();
        int length = array.length;
        Checks.Guards.checkElementsNotNull(array, length);
        return construct(array, length);
    }

    public static <E> ImmutableList<E> copyOfArray(E[] eArr) {
        // The clone keeps later writes to the caller's array out of the list.
        Object[] objArr = (Object[]) eArr.clone();
        int length = objArr.length;
        Checks.Guards.checkElementsNotNull(objArr, length);
        return construct(objArr, length);
    }

    public static <E> ImmutableList<E> emptyList() {
        return (ImmutableList<E>) ImmutableArrayList.EMPTY;
    }

    public static <E> ImmutableList<E> ofSingle(E e) {
        Object[] objArr = {e};
        Checks.Guards.checkElementsNotNull(objArr, 1);
        return construct(objArr, 1);
    }

    public static <E> ImmutableList<E> ofPair(E e, E e2) {
        Object[] objArr = {e, e2};
        Checks.Guards.checkElementsNotNull(objArr, 2);
        return construct(objArr, 2);
    }

    public static <E> ImmutableList<E> ofFive(E e, E e2, E e3, E e4, E e5) {
        Object[] objArr = {e, e2, e3, e4, e5};
        Checks.Guards.checkElementsNotNull(objArr, 5);
        return construct(objArr, 5);
    }

    public static <E> ListBuilder<E> builder() {
        return new ListBuilder<>(4);
    }

    /**
     * The argument is ignored, and every call gives the same three fixed strings.
     */
    public static ImmutableList ofDefaults(Object obj) {
        Object[] objArr = {"2011", "1009", "3010"};
        Checks.Guards.checkElementsNotNull(objArr, 3);
        return construct(objArr, 3);
    }

    /**
     * Collects elements for a new ImmutableList (Guava's ImmutableList.Builder); the built list
     * shares the array until the builder is written again.
     */
    public static final class ListBuilder<E> extends ArrayBuilder<E> {
        public ListBuilder(int capacity) {
            super(capacity);
        }

        public final ImmutableList<E> build() {
            this.copyOnWrite = true;
            return construct(this.contents, this.size);
        }
    }
}
