/*
 * Picks one of the owner's logger channels from a numeric level and two flags, then logs a tag
 * with up to three arguments taken from a list.
 */
package app.measurement2;

import java.util.List;

public final class EventDispatcher {
    public final RemoteConfigStore owner;
    
    public EventDispatcher(RemoteConfigStore owner) {
        this.owner = owner;
    }
    
    public final void dispatch(int method, String tag, List args, boolean sensitive, boolean secure) {
        Logger2 log = owner.getLogger();
        LeveledLogger papa;

        // Levels start at 1: 1 is debug, 2 is error, 3 is info, 4 is verbose and 5 is warn. Any
        // other value, including 0, falls back to info.
        switch (method - 1) {
            case 0:
                papa = log.debug;
                break;
            case 1:
                Logger2 papa2 = owner.getLogger();

                // The sensitive flag is checked before secure. For example, sensitive=false with
                // secure=false picks errorOnce, and sensitive=false with secure=true picks error.
                if (sensitive) {
                    papa = papa2.sensitiveError;
                } else if (!secure) {
                    papa = papa2.errorOnce;
                } else {
                    papa = papa2.error;
                }
                break;
            case 2:
                papa = log.info;
                break;
            case 3:
                papa = log.verbose;
                break;
            case 4:
                Logger2 papa4 = owner.getLogger();

                if (sensitive) {
                    papa = papa4.sensitiveWarn;
                } else if (!secure) {
                    papa = papa4.warnOnce;
                } else {
                    papa = papa4.warn;
                }
                break;
            default:
                papa = log.info;
        }

        // A list with more than three arguments logs only the tag, the same as an empty list.
        switch (args.size()) {
            case 0:
                papa.logMessage(tag);
                return;
            case 1:
                papa.logWithArg(tag, args.get(0));
                return;
            case 2:
                papa.logWithArgs(tag, args.get(0), args.get(1));
                return;
            case 3:
                papa.logWithThreeArgs(tag, args.get(0), args.get(1), args.get(2));
                return;
            default:
                papa.logMessage(tag);
                return;
        }
    }
}
