package app.ads;

/** Told when the future it was added to fails; the failure itself is not passed on. */
public interface RejectionCallbackBase {
    void onRejected();
}
