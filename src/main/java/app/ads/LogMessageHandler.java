/*
 * Logs the "string" entry of the request's parameter map at info level; a missing entry is logged
 * as null.
 */
package app.ads;

import ads.debug.AdLog;
import java.util.Map;

public final class LogMessageHandler implements RequestHandler2<Object> {
    @Override // app.ads.RequestHandler2
    public final void handle(Object obj, Map<String, String> map) {
        String str = map.get("string");
        AdLog.info(new StringBuilder(String.valueOf(str).length() + 23).append("Received log message: ").append(str).toString());
    }
}
