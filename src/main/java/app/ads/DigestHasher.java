/*
 * Hashes a string's UTF-8 bytes and keeps only the requested number of leading bits, packed into
 * the fewest bytes that hold them.
 */
package app.ads;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class DigestHasher extends ByteHasher {
  public final int bits;
  public MessageDigest digest;
  public final int outputBytes;

  public DigestHasher(int bits) {
    int wholeBytes = bits >> 3;
    // Rounds up to whole bytes: 20 bits gives 2 whole bytes plus a remainder of 4, so outputBytes
    // is 3.
    this.outputBytes = (bits & 0x07) > 0 ? wholeBytes + 1 : wholeBytes;
    this.bits = bits;
  }

  @Override
  public byte[] toKeyBytes(String input) {
    // The digest field is replaced on every call, so the lock keeps concurrent calls from sharing
    // one instance.
    synchronized (lock) {
      digest = newDigest();
      if (digest == null) {
        // When newDigest yields no digest, the result is an empty array rather than an exception.
        return new byte[0];
      }
      digest.reset();
      digest.update(input.getBytes(Charset.forName("UTF-8")));
      byte[] digestBytes = digest.digest();
      int digestLength = Math.min(digestBytes.length, outputBytes);
      byte[] shortenDigestBytes = new byte[digestLength];
      System.arraycopy(digestBytes, 0, shortenDigestBytes, 0, digestLength);

      if ((bits & 0x07) > 0) {
        // We need only first (most significant) m bits of digest, n-m
        // bits has to be zeroed
        long number = 0;
        for (int i = 0; i < digestLength; ++i) {
          if (i > 0) {
            number = number << 8;
          }
          number += (shortenDigestBytes[i] & 0xFF);
        }
        // Shifting right by 8 minus the remainder right-aligns the kept bits. For 12 bits, digest
        // bytes 0xAB 0xCD give 0xABCD >>> 4 = 0x0ABC, written back as 0x0A 0xBC.
        number = number >>> (8 - (bits & 0x07));
        for (int i = outputBytes - 1; i >= 0; i--) {
          shortenDigestBytes[i] = (byte) (255 & number);
          number = number >>> 8;
        }
      }
      return shortenDigestBytes;
    }
  }
}
