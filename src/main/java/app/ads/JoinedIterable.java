/*
 * Presents the pieces of a CharSequence, as cut by a TextSplitter, as an Iterable of strings.
 * Nothing is stored: every iterator() call asks the splitter's strategy to split the sequence
 * afresh, so each traversal starts over. toString walks one such iterator and prints the pieces in
 * list form, such as "[a, b]", or "[]" when no pieces come out.
 */
package app.ads;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable<String> {
    public final TextSplitter splitter;
    public final CharSequence sequence;

    public JoinedIterable(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator<String> iterator() {
        return this.splitter.strategy.split(this.splitter, this.sequence);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator<String> it = iterator();
        // Elements are written in order, separated by ", "; non-text elements use toString().
        appendParts:
        {
            try {
                if (it.hasNext()) {
                    Object next = it.next();
                    // getClass() is called only so that a null element throws
                    // NullPointerException.
                    next.getClass();
                    if (next instanceof CharSequence) {
                        do {
                            ((Appendable) sb).append((CharSequence) next);
                            if (!it.hasNext()) {
                                break appendParts;
                            }
                            ((Appendable) sb).append((CharSequence) ", ");
                            next = it.next();
                            next.getClass();
                        } while (next instanceof CharSequence);
                    }
                    // Once an element is not a CharSequence, this loop takes over: it prints that
                    // element through toString() and appends later CharSequence elements as they
                    // are.
                    remaining:
                    while (true) {
                        CharSequence part = next.toString();
                        while (true) {
                            ((Appendable) sb).append(part);
                            if (!it.hasNext()) {
                                break remaining;
                            }
                            ((Appendable) sb).append((CharSequence) ", ");
                            next = it.next();
                            next.getClass();
                            if (!(next instanceof CharSequence)) {
                                break;
                            }
                            part = (CharSequence) next;
                        }
                    }
                }
            } catch (IOException e) {
                // StringBuilder appends do not throw IOException, but the Appendable signature
                // forces the catch, so reaching it is treated as an impossible state.
                throw new AssertionError(e);
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
