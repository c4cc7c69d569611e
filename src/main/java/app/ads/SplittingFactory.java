/*
 * Creates a new SplitterIterator over the given splitter and text, with this factory, on each
 * split call.
 */
package app.ads;

import java.util.Iterator;

public final class SplittingFactory implements StringSplitter {

  @Override
  public final Iterator split(TextSplitter splitter, CharSequence toSplit) {
    return new SplitterIterator(this, splitter, toSplit);
  }
}
