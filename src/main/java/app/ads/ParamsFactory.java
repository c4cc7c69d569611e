/*
 * Provider that always returns a new IntTriple of the fixed values 13, 14 and 1004.
 */
package app.ads;

public final class ParamsFactory implements Provider2 {
  @Override
  public final Object provide() {
    return new IntTriple(13, 14, 1004);
  }
}
