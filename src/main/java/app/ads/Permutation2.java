package app.ads;

/** One round of the state permutation: mixes the state with the input block into the output block. */
public interface Permutation2 {
    void permute(byte[] input, byte[] output);
}
