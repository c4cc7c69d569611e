/*
 * Mutable holder for two String fields, first and second, which start as null.
 */
package app.ads;

public final class NamedPair {
  public String first;
  public String second;
}
