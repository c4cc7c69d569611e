package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface used by MessengerCompat when no Messenger is available.
 */
public interface MessengerInterface extends IInterface {
    /**
     * Proxy only holds the remote binder; MessengerCompat writes transactions to it directly.
     */
    class Proxy implements MessengerInterface {

        public IBinder binder;

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
