package app.ads;

import java.util.Arrays;

/**
 * A set of primitives of type P built from one keyset; {@link #latest} is its primary entry, whose
 * identifier prefixes what the primitive writes.
 */
public final class TypeRegistry<P> {
    public final Entry latest;

    public TypeRegistry(Entry latest) {
        this.latest = latest;
    }

    /** One primitive of the set and the identifier bytes of its key. */
    public static final class Entry {
        public final Object primitive;
        public final byte[] identifier;

        public Entry(Object primitive, byte[] identifier) {
            this.primitive = primitive;
            this.identifier = identifier;
        }

        /** The key's identifier bytes (a copy). */
        public final byte[] get() {
            return identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
        }
    }
}
