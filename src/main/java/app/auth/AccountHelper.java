package app.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/** Reads the account behind an accessor binder. */
public final class AccountHelper {
    private AccountHelper() {
    }

    /**
     * The accessor's account, asked with this process's own identity; null when there is no
     * accessor or the remote call fails.
     */
    public static Account toAccount(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
