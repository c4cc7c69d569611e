package app.ads;

/**
 * The show callback ContextInitializer.configure gets: told when the ad's full-screen show has
 * been set going (the overlay launchers call it just before they launch the overlay).
 */
public interface ContextOptions {
    void onComplete();
}
