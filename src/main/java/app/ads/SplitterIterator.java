package app.ads;

/**
 * Cuts the input into pieces of {@link #PIECE_LENGTH} characters, the last piece holding what is
 * left; the pieces of a long log line.
 */
public final class SplitterIterator extends StringSplitIterator {
  // The longest line the log takes in one call.
  public static final int PIECE_LENGTH = 4000;

  public final SplittingFactory factory;

  public SplitterIterator(SplittingFactory factory, TextSplitter splitter, CharSequence input) {
    super(splitter, input);
    this.factory = factory;
  }

  @Override
  public int findStart(int offset) {
    int next = offset + PIECE_LENGTH;
    return next < input.length() ? next : -1;
  }

  @Override
  public int findEnd(int start) {
    return start;
  }
}
