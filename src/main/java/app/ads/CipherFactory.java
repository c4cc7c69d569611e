package app.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Creates an instance for the given transformation from the given provider. */
public interface CipherFactory<T> {
  T create(String transformation, Provider provider)
      throws NoSuchAlgorithmException, NoSuchPaddingException;
}
