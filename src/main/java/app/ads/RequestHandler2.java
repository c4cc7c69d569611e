package app.ads;

import java.util.Map;

/**
 * This interface handles requests
 *
 * @param <ContextT> the context wrapping the request
 */
public interface RequestHandler2<ContextT> {
  /**
   * Handles the request.
   *
   * @param context context with the request information
   * @param parameters parameters associated with the request
   */
  void handle(ContextT context, Map<String, String> parameters);
}
