package app.ads.adapter;

/**
 * Base of the server parameters a legacy mediation adapter receives (the values its ad network
 * set for the ad unit); each adapter defines its own subclass.
 */
public abstract class ServerParameters {
}
