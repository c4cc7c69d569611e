/*
 * Gives each thread its own SecureRandom, created lazily on first access.
 */
package app.ads;

import java.security.SecureRandom;

public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
  @Override public final SecureRandom initialValue() {
    SecureRandom rand = new SecureRandom();
    // Drawing one value makes the generator seed itself now instead of on first use.
    rand.nextLong();
    return rand;
  }
}
