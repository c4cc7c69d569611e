package analytics;

import v6.CrashlyticsCore;

/**
 * Holds no state; the constructor only takes a CrashlyticsCore.
 */
public class ConfigHolder {

    public ConfigHolder(CrashlyticsCore core) {
    }

}
