package app.ads;

import java.util.Map;

/**
 * Sees the parameters of a report before {@link RequestProcessor} encodes them into the key, and
 * may complete them.
 */
public interface RequestValidator {
    void validate(Map<String, String> params);
}
