/*
 * Holds a response's status code, message, header list and body.
 */
package app.ads;

import java.util.Collections;
import java.util.List;

public final class Response {
  public final int code;
  public final String message;
  public final List<Header> items;
  public final byte[] body;

  public Response(int code, String message, List<Header> list, byte[] body) {
    this.code = code;
    this.message = message;
    // A null header list becomes an empty list, so items is never null; any other list is wrapped
    // read-only.
    this.items = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    this.body = body;
  }
}
