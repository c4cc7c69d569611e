/*
 * Immutable pair of a status code and body text, the body possibly null.
 */
package http;

public class HttpResponse {
   public final int statusCode;
   public final String body;

   public HttpResponse(int statusCode, String body) {
      this.statusCode = statusCode;
      this.body = body;
   }
}
