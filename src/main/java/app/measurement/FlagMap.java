/*
 * Holder for one mutable map of flag values, which starts empty for each instance.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class FlagMap {
    public final Map values = new HashMap();
}
