package analytics;

import v6.finally__2;

/**
 * Holds no state; the constructor only takes a finally__2 settings object.
 */
public class ConfigHolder {

    public ConfigHolder(finally__2 settings) {
    }

}
