/*
 * Holds one AdUtilsHelper in a static field, created when the class initializes.
 */
package app.ads;

public final class AdUtils {

    public static final AdUtilsHelper utils;

    static {
        utils = new AdUtilsHelper();
    }
}
