/*
 * A single no-argument action; AdWebView's close handler exposes one as a Runnable through start.
 */
package app.ads;

public interface Startable {
    void start();
}
