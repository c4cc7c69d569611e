package app.ads;

/**
 * The source that ResultFactoryProvider wraps with the background dispatcher (SignalsComponent
 * provides one). ResultConsumer's is a RewardedResult and ResultDeliveryTask reads a result from
 * it; neither of those types is in the tree, so no member is written here.
 */
public interface ResultSource {
}
