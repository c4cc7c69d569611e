package app.ads;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * A run of bytes that can be fed, a range at a time, into message digests.
 */
public interface DigestSource {
    long size();

    void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;
}
