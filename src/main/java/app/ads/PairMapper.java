package app.ads;

import app.pair.Pair;

public final class PairMapper implements Function {
  public static final PairMapper INSTANCE = new PairMapper();

  @Override
  public final Object apply(Object obj) {
    // Throws ClassCastException for anything that is not a Pair.
    Pair pair = (Pair) obj;
    return new PiiBundleWriter(pair.first, pair.second);
  }
}
