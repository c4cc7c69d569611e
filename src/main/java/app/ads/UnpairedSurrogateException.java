/*
 * Exception whose message names the surrogate's index and the second value given.
 */
package app.ads;

import util.text.TextUtils2;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(TextUtils2.buildMixed(54, "Unpaired surrogate at index ", i, " of ", i2));
    }
}
