/*
 * Stateless function, shared through INSTANCE, that turns a Pair of a String and an Integer into a
 * PiiBundleWriter.
 */
package app.ads;

import android.util.Pair;

public final class PairMapper implements Function {
  public static final PairMapper INSTANCE = new PairMapper();

  @Override
  public final Object apply(Object obj) {
    // An unchecked cast; input that is not a Pair fails with ClassCastException.
    Pair<String, Integer> pair = (Pair<String, Integer>) obj;
    return new PiiBundleWriter(pair.first, pair.second);
  }
}
