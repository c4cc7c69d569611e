/*
 * Binder interface that yields an Account. asInterface returns the in-process implementation when
 * the binder has one, and otherwise wraps the binder in an AccountAccessorImpl proxy.
 */
package app.auth;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.ServiceStub;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends ServiceStub implements AccountAccessor {

        public static AccountAccessor asInterface(IBinder iBinder) {
            // The descriptor must match the one the local implementation attached. If it does not,
            // the lookup misses and a proxy is built instead.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorImpl(iBinder);
        }

        protected Stub() {
            super(null);
        }
    }
}
