/*
 * True only when the manufacturer is Amazon and the model is one of two listed model strings.
 */
package app.ads;

public final class AmazonDeviceCheck {

    public static final boolean isAmazonFireTv = "Amazon".equals(BuildInfo.MANUFACTURER)
            && ("AFTM".equals(BuildInfo.MODEL) || "AFTB".equals(BuildInfo.MODEL));
}
