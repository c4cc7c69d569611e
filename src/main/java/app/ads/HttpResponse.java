/*
 * Immutable value holding an HTTP response's status code, headers, length and body stream.
 */
package app.ads;

import java.io.InputStream;
import java.util.List;

/**
 * Response for Http request.
 */
public final class HttpResponse {
  /**
   * The stream is kept as given; this class never reads or closes it.
   */
  public final InputStream body;
  public final int length;
  public final List<HttpHeader> headers;
  public final int statusCode;

  public HttpResponse(int statusCode, List<HttpHeader> headers, int length, InputStream body) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.length = length;
    this.body = body;
  }
}
