package app.ads;

/**
 * The base of an ad's component (the per-ad object graph): SessionProvider7 extends it, and
 * AppComponent6 is such a component. No caller reads a member of the base itself.
 */
public abstract class ComponentBase {
}
