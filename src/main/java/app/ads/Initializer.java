package app.ads;

/**
 * A setup step that fills a ConfigBuilder (ContextSetup passes the wrapped context, a name and the
 * package name).
 */
public interface Initializer {
    void initialize(ConfigBuilder builder);
}
