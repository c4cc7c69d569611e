/*
 * Base for binder proxies: a request parcel from obtainParcel starts with the interface token, and
 * the two send helpers recycle it, rethrow remote exceptions and differ in whether the reply is
 * returned.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxyBase(IBinder iBinder, String rawText) {
        this.binder = iBinder;
        this.descriptor = rawText;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Flags 0 make this wait for the reply even though only its exception header is read; both
     * parcels are then recycled.
     */
    public final void transactOneway(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The reply is returned unrecycled, so callers must recycle it once read; it is recycled here
     * only when a RuntimeException escapes.
     */
    public final Parcel transact(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
