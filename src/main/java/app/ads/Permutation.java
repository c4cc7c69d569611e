package app.ads;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
  public final int[] permutation;
  public final Random random;
  public final int[] inverse;

  public Permutation(int[] permutation, Random random) {
    this.permutation = permutation;
    this.random = random;
    this.inverse = new int[permutation.length];
    for (int i = 0; i < permutation.length; i++) {
      inverse[permutation[i]] = i;
    }
  }

  public final Permutation insertRandom(int value, int count) {
    // Pick a random insertion position for each new element and a random order in which the new
    // elements are placed at those positions.
    int[] insertionPositions = new int[count];
    int[] insertionOrder = new int[count];
    for (int i = 0; i < count; i++) {
      insertionPositions[i] = random.nextInt(permutation.length + 1);
      int selectIndex = random.nextInt(i + 1);
      insertionOrder[i] = insertionOrder[selectIndex];
      insertionOrder[selectIndex] = value + i;
    }
    // Now sort our insertion positions, and copy over to a new permutation.
    Arrays.sort(insertionPositions);
    int[] output = new int[permutation.length + count];
    int nextInsertionIndex = 0;
    int nextIndex = 0;
    for (int i = 0; i < permutation.length + count; i++) {
      if (nextInsertionIndex < count && nextIndex == insertionPositions[nextInsertionIndex]) {
        output[i] = insertionOrder[nextInsertionIndex];
        nextInsertionIndex++;
      } else {
        output[i] = permutation[nextIndex];
        if (output[i] >= value) {
          output[i] += count;
        }
        nextIndex++;
      }
    }
    return new Permutation(output, new Random(random.nextLong()));
  }
}
