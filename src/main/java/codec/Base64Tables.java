package codec;

/**
 * The decoding tables of the standard Base64 alphabet (RFC 4648, section 4). Each entry maps one
 * input byte: 0 to 63 for the alphabet letters, -1 for the padding '=', -5 for white space
 * (tab, line feed, carriage return, space) and -9 for any other byte.
 */
public final class Base64Tables {
    public static final byte WHITE_SPACE_ENC = -5;
    public static final byte EQUALS_SIGN_ENC = -1;
    public static final byte BAD_ENC = -9;

    public static final byte[] STANDARD_DECODABET = buildDecodabet(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");

    /**
     * Returns the decoding table for the given options; 0 selects the standard alphabet.
     */
    public static byte[] getDecodabet(int options) {
        return STANDARD_DECODABET;
    }

    public static byte[] buildDecodabet(String alphabet) {
        byte[] table = new byte[256];
        java.util.Arrays.fill(table, BAD_ENC);
        for (int i = 0; i < alphabet.length(); i++) {
            table[alphabet.charAt(i)] = (byte) i;
        }
        table['\t'] = WHITE_SPACE_ENC;
        table['\n'] = WHITE_SPACE_ENC;
        table['\r'] = WHITE_SPACE_ENC;
        table[' '] = WHITE_SPACE_ENC;
        table['='] = EQUALS_SIGN_ENC;
        return table;
    }

    /**
     * Thrown for a byte that is neither in the alphabet, padding nor white space.
     */
    public static class Base64DecodeException extends IllegalArgumentException {
        public Base64DecodeException(String message) {
            super(message);
        }
    }
}
