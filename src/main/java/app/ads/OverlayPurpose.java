package app.ads;

/**
 * Why a view lies over the ad, as recorded in an OverlayInfo. No caller names a purpose (nothing
 * constructs an OverlayInfo), so the enum has no constants.
 */
public enum OverlayPurpose {
}
