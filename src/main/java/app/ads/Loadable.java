/*
 * Contract for something that can be loaded, queried for load state, and cancelled.
 */
package app.ads;

public interface Loadable {
    void cancel();

    boolean isLoaded();

    void load();
}
