package app.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/** Creates {@link Mac} instances, from the given provider when one is set. */
public final class MacFactory implements CipherFactory {
  @Override
  public final Object create(String algo, Provider provider) throws NoSuchAlgorithmException {
    // A null provider selects the highest-priority installed provider that supports the algorithm.
    return provider == null ? Mac.getInstance(algo) : Mac.getInstance(algo, provider);
  }
}
