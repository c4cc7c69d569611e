/*
 * Api options value wrapping a single nullable string key, compared and hashed by that key alone.
 */
package app.auth;

import java.util.Arrays;

import app.api.Api;

public class StringKey implements Api.ApiOptions {

    /**
     * EMPTY holds a null key.
     */
    public static final StringKey EMPTY = new StringKey((String) null);

    public final String key;

    public StringKey(final String value) {
        this.key = value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key});
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }

        // Keys are compared through ParcelUtils.equal, and hashCode is built from the same single
        // key.
        return that instanceof StringKey && app.ads.ParcelUtils.equal(this.key, ((StringKey) that).key);
    }
}
