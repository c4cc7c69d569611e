package app.ads;

/**
 * A setup step run against the clearcut logger (ContextSetup hands it the wrapped context, a name
 * and the package name through ClearcutInterface.sendTokens).
 */
public interface Initializer {
    void initialize(ClearcutInterface clearcut);
}
