package app.ads;

import java.util.Map;

/**
 * Handles one ads web view message (GMSG) from its parameters.
 */
public interface CookieHandler {
    void handle(Map<String, String> params);
}
