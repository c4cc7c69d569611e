package app.ads;

/**
 * The base of a listener that is told of the rewards of a rewarded ad: the element type of the
 * reward listener sets ({@link ListenerRegistry3}, {@link ModuleRegistry}) and the base of
 * {@link AdEventDispatcher}, which passes a reward on to its app event queue. Nothing calls a
 * member of it under this name.
 */
public abstract class RewardListener {
}
