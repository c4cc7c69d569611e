/*
 * Splits text lazily. of wraps a separator matcher in a splitting strategy, and split returns an
 * iterable that applies this splitter to the given sequence as it is iterated. Every splitter uses
 * the shared CharRejector as its limiter, and a null sequence is rejected.
 */
package app.ads;

public final class TextSplitter {
    public final StringSplitter strategy;
    public final CharMatcher limiter;
    public TextSplitter(StringSplitter strategy) {
        CharMatcher rejector = CharRejector.INSTANCE;
        this.strategy = strategy;
        this.limiter = rejector;
    }
    public static TextSplitter of(CharMatcher separator) {
        MatcherHolder strategy = new MatcherHolder(separator);
        return new TextSplitter(strategy);
    }
    public final Iterable<String> split(CharSequence sequence) {
        if (sequence == null) {
            throw null;
        } else {
            return new JoinedIterable(this, sequence);
        }
    }
}
