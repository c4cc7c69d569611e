package app.ads;

/**
 * The source that ResultFactoryProvider wraps with the background dispatcher (SignalsComponent
 * provides one). ResultConsumer's is a RewardedResult; ResultDeliveryTask reads a result from it
 * through a member the tree doesn't show, so no member is written here.
 */
public interface ResultSource {
}
