/*
 * Provider whose every provide call returns a new AdWebViewFactory.
 */
package app.ads;

public final class DefaultFactory implements Provider2 {

    @Override
    public final Object provide() {
        return new AdWebViewFactory();
    }
}
