package app.ads;

/**
 * A registered session, told of app state changes through the web view it targets.
 */
public final class Listener3 {
    public final WeakTarget target;

    public Listener3(WeakTarget target) {
        this.target = target;
    }
}
