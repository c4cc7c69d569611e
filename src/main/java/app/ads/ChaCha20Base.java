package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

/**
 * The ChaCha20 stream cipher (RFC 8439) over a 256-bit key: the subclass lays out the initial
 * state from the nonce and block counter (ChaCha20Cipher: 96-bit nonce). encrypt puts a fresh
 * random nonce in front of the ciphertext; decrypt reads it back from there.
 */
public abstract class ChaCha20Base {
    public static final int BLOCK_SIZE_IN_INTS = 16;
    public static final int BLOCK_SIZE_IN_BYTES = BLOCK_SIZE_IN_INTS * 4;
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

    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        if (plaintext.length > Integer.MAX_VALUE - getNonceLength()) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] nonce = new byte[getNonceLength()];
        new SecureRandom().nextBytes(nonce);
        byte[] ciphertext = new byte[nonce.length + plaintext.length];
        System.arraycopy(nonce, 0, ciphertext, 0, nonce.length);
        process(nonce, plaintext, 0, ciphertext, nonce.length);
        return ciphertext;
    }

    public final byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        int nonceLength = getNonceLength();
        if (ciphertext.length < nonceLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = new byte[nonceLength];
        System.arraycopy(ciphertext, 0, nonce, 0, nonceLength);
        byte[] plaintext = new byte[ciphertext.length - nonceLength];
        process(nonce, ciphertext, nonceLength, plaintext, 0);
        return plaintext;
    }

    /** XORs the input from inOffset on with the key stream of the nonce into output at outOffset. */
    public final void process(byte[] nonce, byte[] input, int inOffset, byte[] output, int outOffset)
            throws GeneralSecurityException {
        if (nonce.length != getNonceLength()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + getNonceLength());
        }
        int[] nonceWords = toIntArray(nonce);
        int length = output.length - outOffset;
        int blocks = (length + BLOCK_SIZE_IN_BYTES - 1) / BLOCK_SIZE_IN_BYTES;
        for (int i = 0; i < blocks; i++) {
            ByteBuffer keyStream = block(nonceWords, initialCounter + i);
            int start = i * BLOCK_SIZE_IN_BYTES;
            int end = Math.min(start + BLOCK_SIZE_IN_BYTES, length);
            for (int j = start; j < end; j++) {
                output[outOffset + j] = (byte) (input[inOffset + j] ^ keyStream.get(j - start));
            }
        }
    }

    /** One 64-byte key stream block: 20 rounds over the initial state, added back to it. */
    private ByteBuffer block(int[] nonce, int counter) {
        int[] state = initState(nonce, counter);
        int[] working = state.clone();
        for (int i = 0; i < 10; i++) {
            quarterRound(working, 0, 4, 8, 12);
            quarterRound(working, 1, 5, 9, 13);
            quarterRound(working, 2, 6, 10, 14);
            quarterRound(working, 3, 7, 11, 15);
            quarterRound(working, 0, 5, 10, 15);
            quarterRound(working, 1, 6, 11, 12);
            quarterRound(working, 2, 7, 8, 13);
            quarterRound(working, 3, 4, 9, 14);
        }
        ByteBuffer out = ByteBuffer.allocate(BLOCK_SIZE_IN_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < BLOCK_SIZE_IN_INTS; i++) {
            out.putInt(working[i] + state[i]);
        }
        out.flip();
        return out;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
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
