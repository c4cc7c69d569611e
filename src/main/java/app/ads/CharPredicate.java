package app.ads;

/** A test on single characters, such as the separators a text is split at. */
public abstract class CharPredicate {
    public abstract boolean matches(char c);
}
