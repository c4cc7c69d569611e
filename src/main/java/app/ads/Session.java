package app.ads;

/**
 * The ad a request graph is bound to: RequestGraphBuilder.withSession hands it to the request's
 * component, the ad graph's createSession makes it, and the factories put it into their listener
 * sets (ServiceSetProvider, SignalProvider2). No caller reads a member of it.
 */
public interface Session {
}
