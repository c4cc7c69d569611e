package app.ads;

/** The configurator SharedState.getInstance makes and hands to SharedState, which drops it. */
public final class Configurator {
}
