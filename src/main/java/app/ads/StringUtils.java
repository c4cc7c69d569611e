package app.ads;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringUtils {
    static {
        Logger.getLogger(StringUtils.class.getName());
    }

    /**
     * Turns null into the empty string; non-null input is returned unchanged.
     */
    public static String nullToEmpty(@CheckForNull String string) {
        return string == null ? "" : string;
    }

    /**
     * Whitespace-only strings count as non-empty.
     */
    public static boolean isNullOrEmpty(@CheckForNull String string) {
        return string == null || string.isEmpty();
    }
}
