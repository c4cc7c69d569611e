/*
 * Holds a single RequestHandler2 reference in a final field.
 */
package app.ads;

public final class RequestHolder {

  public final RequestHandler2 request;

  public RequestHolder(RequestHandler2 request) {
    this.request = request;
  }
}
