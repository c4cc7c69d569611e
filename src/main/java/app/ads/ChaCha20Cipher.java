/*
 * ChaCha20 with a 96-bit nonce. It builds the 16-word initial state from the key words written by
 * copyKeyWords, the block counter in word 12, and the three nonce words in words 13 to 15.
 */
package app.ads;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaCha20Base {
  public ChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
    super(key, initialCounter);
  }

  @Override
  public final int[] initState(int[] data, int counter) {
    if (data.length != 3) {
      throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", data.length * 32));
    }
    int[] state = new int[16];
    ChaCha20Base.copyKeyWords(state, this.key);
    state[12] = counter;
    System.arraycopy(data, 0, state, 13, 3);
    return state;
  }

  @Override
  public final int getNonceLength() {
    return 12;
  }
}
