/*
 * Lazy iterator that splits a character sequence into pieces between separators found by
 * subclasses: findStart locates where the next separator begins, and findEnd where it ends. A
 * four-value state field drives a compute-ahead protocol in which hasNext computes and caches the
 * next piece and next returns and clears it. offset marks where scanning resumes, and limit caps
 * how many pieces are produced, with the last piece taking the rest of the input.
 */
package app.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class StringSplitIterator implements Iterator {
  /**
   * Holds the piece computed ahead by hasNext until next returns it.
   */
  @CheckForNull
  public Object nextValue;
  // 1 = ready, 2 = not ready, 3 = done, 4 = failed
  public int state = 2;
  /**
   * Where the next scan starts; -1 means the input is exhausted and the next compute ends
   * iteration.
   */
  public int offset = 0;
  public int limit;
  public final CharSequence input;

  public StringSplitIterator(TextSplitter splitter, CharSequence toSplit) {
    CharMatcher unused = splitter.limiter;
    // No cap by default; the field is public, so callers can lower it.
    this.limit = Integer.MAX_VALUE;
    this.input = toSplit;
  }

  @Override
  public final boolean hasNext() {
    int state = this.state;
    // State 4 remains if findStart or findEnd threw during an earlier compute, so the iterator
    // refuses further use.
    if (state == 4) {
      throw new IllegalStateException();
    }
    int ordinal = state - 1;
    String result = null;
    // 0 is not a valid state and raises a NullPointerException.
    if (state == 0) {
      throw null;
    }
    boolean hasNext = true;
    // When ready, the method returns true at once; when done, it falls through to false. Only the
    // not-ready state computes a new piece.
    if (ordinal != 0) {
      if (ordinal != 2) {
        // Marked as failed before computing, so an exception thrown by a subclass leaves that mark
        // in place.
        this.state = 4;
        // nextStart stays fixed for the whole loop; only offset moves when zero-length matches are
        // skipped.
        int nextStart = this.offset;
        while (true) {
          int offset = this.offset;
          if (offset == -1) {
            this.state = 3;
            break;
          }
          int end = findStart(offset);
          int separatorEnd;
          // With no further separator, the piece runs to the end of the input. For "a,b" with a
          // comma separator, the first pass gives "a" and offset 2, and the second finds no
          // separator and gives "b".
          if (end == -1) {
            end = this.input.length();
            this.offset = -1;
            separatorEnd = -1;
          } else {
            separatorEnd = findEnd(end);
            this.offset = separatorEnd;
          }
          if (separatorEnd == nextStart) {
            // Empty match: step past it and search again.
            separatorEnd++;
            this.offset = separatorEnd;
            // Stepping past the end leaves no position to scan, so the next pass finishes.
            if (separatorEnd > this.input.length()) {
              this.offset = -1;
            }
            continue;
          }
          // Character reads left over from trimming; the results are not used.
          if (nextStart < end) {
            this.input.charAt(nextStart);
          }
          if (nextStart < end) {
            this.input.charAt(end - 1);
          }
          int limit = this.limit;
          // The last allowed piece swallows the rest of the input, separators included: limit 2 on
          // "a,b,c" yields "a" and then "b,c".
          if (limit == 1) {
            end = this.input.length();
            this.offset = -1;
            if (end > nextStart) {
              this.input.charAt(end - 1);
            }
          } else {
            this.limit = limit - 1;
          }
          // A trailing separator yields a final empty piece, so "a," gives "a" and then "".
          result = this.input.subSequence(nextStart, end).toString();
          break;
        }
        this.nextValue = result;
        if (this.state != 3) {
          this.state = 1;
          return hasNext;
        }
      }
      hasNext = false;
    }
    return hasNext;
  }

  @Override
  public final Object next() {
    // Repeats the compute step from hasNext inline; a change to one loop must be mirrored in the
    // other.
    int state = this.state;
    if (state == 4) {
      throw new IllegalStateException();
    }
    int ordinal = state - 1;
    if (state == 0) {
      throw null;
    }
    int available = 1;
    if (ordinal != 0) {
      if (ordinal != 2) {
        this.state = 4;
        int nextStart = this.offset;
        String result;
        while (true) {
          int offset = this.offset;
          if (offset == -1) {
            this.state = 3;
            result = null;
            break;
          }
          int end = findStart(offset);
          int separatorEnd;
          if (end == -1) {
            end = this.input.length();
            this.offset = -1;
            separatorEnd = -1;
          } else {
            separatorEnd = findEnd(end);
            this.offset = separatorEnd;
          }
          if (separatorEnd == nextStart) {
            separatorEnd++;
            this.offset = separatorEnd;
            if (separatorEnd > this.input.length()) {
              this.offset = -1;
            }
            continue;
          }
          if (nextStart < end) {
            this.input.charAt(nextStart);
          }
          if (nextStart < end) {
            this.input.charAt(end - 1);
          }
          int limit = this.limit;
          if (limit == 1) {
            end = this.input.length();
            this.offset = -1;
            if (end > nextStart) {
              this.input.charAt(end - 1);
            }
          } else {
            this.limit = limit - 1;
          }
          result = this.input.subSequence(nextStart, end).toString();
          break;
        }
        this.nextValue = result;
        if (this.state != 3) {
          this.state = 1;
        } else {
          available = 0;
        }
      } else {
        available = 0;
      }
    }
    // Raised when no piece is left, whether iteration was already done or this compute has just
    // reached the end.
    if (available == 0) {
      throw new NoSuchElementException();
    }
    // Returns to not ready and drops the cached piece, so each piece is handed out once.
    this.state = 2;
    Object value = this.nextValue;
    this.nextValue = null;
    return value;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Given the start of a separator found by findStart, returns the index just past that separator.
   */
  public abstract int findEnd(int i);

  /**
   * Returns where the next separator begins when searching from i, or -1 if there is none; both
   * hasNext and next treat -1 as the end of the input.
   */
  public abstract int findStart(int i);
}
