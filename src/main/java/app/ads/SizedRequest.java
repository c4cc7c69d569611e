/*
 * Adds a SizeInfo to a SizedRequestBase built from the given int.
 */
package app.ads;

public final class SizedRequest extends SizedRequestBase {
  public final SizeInfo size;

  public SizedRequest(int j, SizeInfo sizeInfo) {
    super(j);
    this.size = sizeInfo;
  }
}
