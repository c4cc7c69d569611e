package app.ads;

/**
 * The lifecycle listener that SignalsProvider registers (on the default dispatcher) when the
 * nonagon signals are on: its sets are sets of ContextLifecycle listeners (AppComponent,
 * AppComponent6). Its maker (ServiceFactory3) is not in the tree.
 */
public interface HsSignals extends ContextLifecycle {
}
