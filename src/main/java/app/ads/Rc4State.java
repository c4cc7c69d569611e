package app.ads;

public final class Rc4State {
  public final byte[] sbox = new byte[256];
  public int iIndex;
  public int jIndex;

  // RC4 key-scheduling: permute the identity box with the key bytes
  public Rc4State(byte[] key) {
    for (int i = 0; i < 256; i++) {
      sbox[i] = (byte) i;
    }
    int j = 0;
    for (int i = 0; i < 256; i++) {
      byte temp = sbox[i];
      j = j + temp + key[i % key.length] & 0xFF;
      sbox[i] = sbox[j];
      sbox[j] = temp;
    }
    iIndex = 0;
    jIndex = 0;
  }
}
