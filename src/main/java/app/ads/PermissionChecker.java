/*
 * Tells whether a throwable is an ErrnoException with errno EACCES, meaning the OS refused access;
 * any other throwable, null included, gives false.
 */
package app.ads;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class PermissionChecker {
    public static boolean isPermissionDenied(Throwable throwable) {
        return (throwable instanceof ErrnoException) && ((ErrnoException) throwable).errno == OsConstants.EACCES;
    }
}
