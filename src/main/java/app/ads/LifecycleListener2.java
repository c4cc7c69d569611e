package app.ads;

/**
 * Told when an ad fails, with the error it failed with.
 */
public interface LifecycleListener2 {
    void onFailure(RequestHolder2 error);
}
