package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher (RFC 8439) over a 256-bit key: the subclass lays out the initial
 * state from the nonce and block counter (ChaCha20Cipher: 96-bit nonce).
 */
public abstract class ChaCha20Base {
    public static final int KEY_SIZE_IN_BYTES = 32;

    /** "expand 32-byte k" as four little-endian words. */
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public final int[] key;
    public final int initialCounter;

    public ChaCha20Base(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    /** The 16-word initial state for the nonce (as words) and the block counter. */
    public abstract int[] initState(int[] nonce, int counter);

    /** The nonce length in bytes. */
    public abstract int getNonceLength();

    /** Puts the constants and the eight key words at the head of the state. */
    public static void copyKeyWords(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** Little-endian words of the bytes (their length a multiple of four). */
    public static int[] toIntArray(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int[] words = new int[bytes.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = buffer.getInt();
        }
        return words;
    }
}
