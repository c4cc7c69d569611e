/*
 * Static helpers that check strings for null or empty and convert byte arrays to and from
 * lowercase hexadecimal. toBytes accepts exactly what toHex writes, and it also accepts uppercase
 * digits.
 */
package app.ads;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class StringUtils {
    static {
        Logger.getLogger(StringUtils.class.getName());
    }

    public static String nullToEmpty(@CheckForNull String string) {
        return string == null ? "" : string;
    }

    public static boolean isNullOrEmpty(@CheckForNull String string) {
        return string == null || string.isEmpty();
    }

    /** The bytes as a lowercase hexadecimal string, two digits a byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask removes the sign bits the shift carries over, so byte -1 gives "ff" instead
            // of a negative digit.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /** The bytes a hexadecimal string (as toHex writes it) stands for. */
    public static byte[] toBytes(String hex) {
        // Odd lengths are rejected before any allocation, because each byte needs two digits.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string has an odd length.");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts either case, so "FF" and "ff" both decode to byte -1.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            // Character.digit returns -1 for a non-hex character such as 'g', which rejects the
            // whole string.
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string.");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
