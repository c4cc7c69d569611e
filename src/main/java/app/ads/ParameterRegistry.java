package app.ads;

import java.util.Map;

/**
 * Takes the parameter map of a reporter ({@link LegacyMonitor}) when it is made, so that the
 * values it keeps for the session are added to every report.
 */
public interface ParameterRegistry {
    void register(Map<String, String> params);
}
