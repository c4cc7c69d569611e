package app.ads;

/**
 * The provider ManagerProvider takes its SignalsManager from.
 */
public interface SignalsManagerProvider extends Provider2<SignalsManager> {
}
