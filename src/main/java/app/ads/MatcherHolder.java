package app.ads;

import java.util.Iterator;

/**
 * The strategy of a splitter on a {@link CharMatcher} (Guava's Splitter.on(CharMatcher)): each
 * character the matcher accepts separates two parts.
 */
public final class MatcherHolder implements StringSplitter {
    public final CharMatcher matcher;

    public MatcherHolder(CharMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Iterator<String> split(TextSplitter splitter, CharSequence sequence) {
        return new CharMatcherIterator(this, splitter, sequence);
    }
}
