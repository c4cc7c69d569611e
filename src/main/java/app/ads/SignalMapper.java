package app.ads;

import java.util.Map;

/** Adds to or changes the values of a CSI log entry before its key is built. */
public interface SignalMapper {
    void apply(Map<String, String> params);
}
