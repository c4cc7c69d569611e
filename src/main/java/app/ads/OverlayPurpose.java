package app.ads;

/**
 * Why a view lies over the ad, as recorded in an OverlayInfo (the measurement SDK's friendly
 * obstruction purposes).
 */
public enum OverlayPurpose {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
