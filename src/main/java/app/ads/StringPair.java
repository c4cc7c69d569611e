/*
 * Immutable pair of strings with value equality.
 */
package app.ads;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        // Two pairs are equal only when both fields match in order.
        if (!(this.first.equals(other.first) && this.second.equals(other.second))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // String.valueOf turns null into "null" before concatenating.
        String valueOf = String.valueOf(this.first);
        String valueOf2 = String.valueOf(this.second);
        // The hash is that of the concatenation, so ("ab","c") and ("a","bc") collide; equal pairs
        // still always hash the same. An empty second string leaves the first string unchanged.
        return (valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf)).hashCode();
    }
}
