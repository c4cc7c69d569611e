/*
 * Key that pairs an object, compared by reference, with an int tag. Two distinct objects that are
 * equals() to each other still give different keys.
 */
package app.ads;

public final class IdentityPair {
    public final Object identity;
    public final int tag;

    public IdentityPair(Object identity, int tag) {
        this.identity = identity;
        this.tag = tag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) obj;
        return this.identity == identityPair.identity && this.tag == identityPair.tag;
    }

    /**
     * The hash is identityHashCode times 65535 plus tag, with int wrap on overflow. It stays
     * consistent with equals because both use only identity and tag.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return (System.identityHashCode(this.identity) * 65535) + this.tag;
    }
}
