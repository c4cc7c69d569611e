package app.ads;

/**
 * One of the creators the ads component (MobileAdsComponent) is built with. The component keeps
 * it; nothing in this client asks it for an object, so it has no members of its own.
 */
public final class UserAgentSource {
}
