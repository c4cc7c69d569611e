/*
 * Mutable holder for one query string, null until something assigns it.
 */
package app.ads3;

public final class QueryInfo {

  public String query;

}
