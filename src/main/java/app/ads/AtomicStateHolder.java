/*
 * Atomically held ConfigState plus static flag and version comparison helpers.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder extends StateBase {

    public final AtomicReference<ConfigState> state =
            new AtomicReference<>(new ConfigState());

    public AtomicStateHolder(StateRegistry rCfg) {}

    /**
     * Low bits 3 give true, low bits 2 give defaultFlag, any other value gives false; e.g. (6,
     * true) has low bits 2, so true.
     */
    public static boolean isFlagSet(int flags, boolean defaultFlag) {
        int i = flags & 3;
        if (i != 3) {
            if (!defaultFlag) {
                return false;
            }
            if (i != 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * -1 sorts below all other values and equals itself; otherwise a - b, so (7, 3) gives 4.
     */
    public static int compareVersions(int a, int b) {
        if (a == -1) {
            return b == -1 ? 0 : -1;
        }
        if (b == -1) {
            return 1;
        }
        return a - b;
    }
}
