package app.ads;

/**
 * What BufferReader.onError takes. No caller in the tree implements it or calls a member of it.
 */
public interface ErrorInfo2 {
}
