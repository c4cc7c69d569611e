package app.ads;

/**
 * A step applied to a bundle receiver; BundleApplier's hands its fixed bundle to the receiver.
 */
public interface BundleAction {
    void apply(BundleReceiver receiver);
}
