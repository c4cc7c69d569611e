package app.ads;

/**
 * The ad information an AdCallback3 is told about (onAdInfo, through ListenerBinding). It is passed
 * along unchanged; no member of it is read in this client.
 */
public final class AdData {
}
