package app.ads;

import java.util.Iterator;

/**
 * Splits character sequences into pieces by the rule of its strategy. Pieces are not trimmed,
 * empty pieces are kept and their number is not capped.
 */
public final class Splitter {
  public final StringSplitter strategy;
  // Trims the pieces; none is set, so the pieces come out as found.
  public final CharMatcher limiter;

  public Splitter(StringSplitter strategy) {
    this.strategy = strategy;
    this.limiter = null;
  }

  /** The pieces of sequence, found lazily each time the result is iterated. */
  public Iterable<String> split(final CharSequence sequence) {
    if (sequence == null) {
      throw new NullPointerException();
    }
    return new Iterable<String>() {
      @Override
      public Iterator<String> iterator() {
        return strategy.split(Splitter.this, sequence);
      }
    };
  }
}
