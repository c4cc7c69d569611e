package app.ads;

/** The shared naming scheme NamingSchemeHolder keeps one instance of; it has no state. */
public final class NamingScheme {
    public NamingScheme() {
    }
}
