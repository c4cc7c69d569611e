/*
 * Holds one MediaExtractor, fixed when constructed.
 */
package app.ads;

public final class ResultHolder4 {

  public final MediaExtractor value;

  public ResultHolder4(MediaExtractor value) {
    this.value = value;
  }
}
