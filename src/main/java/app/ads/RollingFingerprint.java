package app.ads;

import ads.debug.AdLog;

import static util.common.CommonUtils.hashValue;
import static util.common.CommonUtils.splitLine;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

/**
 * Builds a fingerprint by hashing token windows of table rows and encoding the queued labels.
 */
public final class RollingFingerprint {
  public RollingFingerprint(int window) {
    this.windowSize = window;
  }

  public String fingerprint(final ArrayList<String> input) {
    // Concatenate all the rows of the table.
    StringBuilder inputBuilder = new StringBuilder();
    for (int i = 0, size = input.size(); i < size; ++i) {
      // Locale.US keeps the lowercasing independent of the device locale.
      inputBuilder.append(input.get(i).toLowerCase(Locale.US)).append('\n');
    }
    // split drops trailing empty strings. Input made only of empty rows gives zero lines and
    // returns "". An empty list gives one empty line instead.
    final String[] lines = inputBuilder.toString().split("\n");
    if (lines.length == 0) {
      return "";
    }
    // Get hash values for each row and store the hashes in the priority queue.
    // The queued hashes are then written out and returned as the fingerprint string.
    final Base64Builder b64Builder = new Base64Builder();
    // windowSize is only the initial capacity here; PriorityQueue does not cap its size.
    final PriorityQueue<KeyTimestamp> hashes = new PriorityQueue<>(this.windowSize,
            new WeightComparator());
    for (String line : lines) {
      final String[] row = splitLine(line, false);
      final int rowSize = row.length;
      if (rowSize == 0) {
        continue;
      }
      // Rows of 6 or more tokens give one hash per 6-token window. For example, 8 tokens give
      // windows starting at 0, 1 and 2, so 3 hashes. Shorter rows give a single hash over all
      // their tokens.
      if (rowSize >= 6) {
        long latestVal = HashUtils.hashRange(row, 0, 6);
        HashUtils.addEntry(this.windowSize, latestVal, HashUtils.tokensKey(row, 0, 6), 6, hashes);
        // pM is the weight of the token leaving the window.
        final long pM = HashUtils.modPow(16785407L, 6 - 1);
        // Rolling hash over windows of 6 tokens: radix 16785407, modulus 1073807359.
        for (int start = 1; start < row.length - 6 + 1; ++start) {
          // Adding the modulus keeps the difference non-negative before the shift by the radix.
          // Every operand is reduced below the modulus (under 2^31), so each product stays below
          // about 2^55 and cannot overflow a long.
          final long hashStart = (1073807359L + latestVal
            - (hashValue(row[start - 1]) + 2147483647L) % 1073807359L * pM % 1073807359L) % 1073807359L
            * 16785407L % 1073807359L;
          final long hashEnd = (hashValue(row[start + 6 - 1]) + 2147483647L) % 1073807359L;
          latestVal = (hashStart + hashEnd) % 1073807359L;
          HashUtils.addEntry(this.windowSize,
              latestVal,
              HashUtils.tokensKey(row, start, 6), row.length,
              hashes);
        }
      } else {
        HashUtils.addEntry(this.windowSize, HashUtils.hashRange(row, 0, rowSize), HashUtils.tokensKey(row, 0, rowSize), rowSize, hashes);
      }
    }
    // Iterating a PriorityQueue follows its internal heap order, not sorted order, so the output
    // is encoded in that order.
    for (KeyTimestamp entry : hashes) {
      try {
        final byte[] keyBytes = this.hasher.toKeyBytes(entry.label);
        b64Builder.encoder.write(keyBytes);
      } catch (IOException ex) {
        AdLog.errorWithThrowable("Error while writing hash to byteStream", ex);
        // On a write failure, what was encoded so far is still returned.
        break;
      }
    }

    return b64Builder.toString();
  }

  /**
   * Capacity of the hash queue, also passed on for every added hash.
   */
  public final int windowSize;

  /**
   * Instance of the class responsible for hashing strings.
   */
  public final ByteHasher hasher = new HashKeyGenerator();
}
