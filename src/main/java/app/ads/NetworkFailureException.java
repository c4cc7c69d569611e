/*
 * Network failure exception built on an integer error code. remapErrorCode changes only code 2000:
 * it becomes 2001 when the second argument is 1. fromIOException picks a code from the kind of
 * IOException and its message, and returns a CleartextNotPermittedException for the cleartext
 * case.
 */
package app.ads;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import app.util.ThreadUtils;

public class NetworkFailureException extends ErrorCodeException {
    /**
     * Traced: (2000, 1) gives 2001, (2000, 0) gives 2000, and (2008, 1) gives 2008 unchanged.
     */
    public static int remapErrorCode(int i, int i2) {
        if (i != 2000) {
            return i;
        }
        return i2 == 1 ? 2001 : 2000;
    }

    @Deprecated
    public NetworkFailureException(String str, IOException iOException, DataSpec request) {
        // This constructor always ends up with code 2001.
        super(str, iOException, remapErrorCode(2000, 1));
    }

    public NetworkFailureException(IOException iOException, DataSpec request, int i, int i2) {
        super(iOException, remapErrorCode(i, i2));
    }

    public NetworkFailureException(String str, IOException iOException, DataSpec request, int i) {
        super(str, iOException, remapErrorCode(i, 1));
    }

    public NetworkFailureException(String str, DataSpec request) {
        super(str, remapErrorCode(2001, 1));
    }

    public NetworkFailureException(DataSpec request) {
        super(remapErrorCode(2008, 1));
    }

    public static NetworkFailureException fromIOException(IOException iOException, DataSpec request, int i) {
        String message = iOException.getMessage();
        // SocketTimeoutException is checked before InterruptedIOException because it is a subclass
        // of it; a timeout gives 2002 and other interruptions give 1004. matches() needs the whole
        // lowercased message to start with "cleartext" and later contain "not permitted", giving
        // 2007. Anything else, including a null message, gives 2001.
        int i2 = iOException instanceof SocketTimeoutException ? 2002 : iOException instanceof InterruptedIOException ? 1004 : (message == null || !ThreadUtils.lowerCase(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        // For codes other than 2007, the caller's `i` is passed on as the second argument of
        // remapErrorCode.
        return i2 == 2007 ? new CleartextNotPermittedException(iOException, request) : new NetworkFailureException(iOException, request, i2, i);
    }
}
