/*
 * Holds two SeekPoints as an immutable value whose equality, hash and string form are all built
 * from both points in order. Equality needs the same exact class and a match at both positions, so
 * (a, b) differs from (b, a).
 */
package app.ads;

import util.text.TextUtils2;

/**
 * A pair of {@link SeekPoint}s.
 **/
public final class BinaryPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public BinaryPair(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        SeekPoint pairA;
        SeekPoint pairB;
        if (this == object) {
            return true;
        }
        // getClass is compared instead of using instanceof, so only BinaryPair objects can be
        // equal.
        if (object == null || BinaryPair.class != object.getClass()) {
            return false;
        }
        BinaryPair that = (BinaryPair) object;
        pairA = this.first;
        pairB = this.second;
        if (pairA.equals(that.first) && pairB.equals(that.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: hash 2 for first and 5 for second give 2*31+5 = 67, while swapping them gives
        // 5*31+2 = 157.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    // Prints "[first]" when both items are equal, else "[first, second]".
    @Override
    public final String toString() {
        String str;
        String str2 = this.first.toString();
        SeekPoint pairA = this.first;
        SeekPoint pairB = this.second;
        if (pairA.equals(pairB)) {
            str = "";
        } else {
            str = ", ".concat(pairB.toString());
        }
        int stringLength = str.length();
        // The builder is sized as first's length plus two brackets plus the suffix length, e.g.
        // "a" and ", b" give 1+2+3 = 6.
        return TextUtils2.appendFour(new StringBuilder(str2.length() + 2 + stringLength), "[", str2, str, "]");
    }
}
