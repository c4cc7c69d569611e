/*
 * Callback that receives two strings; the annotation makes its parameters non-null by default.
 */
package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StringPairCallback {
    void onStringPair(String str, String str2);
}
