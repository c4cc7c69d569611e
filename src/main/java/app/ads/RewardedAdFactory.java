package app.ads;

/**
 * The rewarded ad creator the ads component is built with. The component keeps no reference to
 * it and nothing in this client asks it for an ad, so it has no members of its own.
 */
public final class RewardedAdFactory {
}
