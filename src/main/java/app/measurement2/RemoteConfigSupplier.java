/*
 * Exposes a singleton whose get returns isEnabled from the FlagSupplier held by
 * MemoizedSupplier.INSTANCE.
 */
package app.measurement2;

import app.measurement.FlagSupplier;
import app.measurement.MemoizedSupplier;

public final class RemoteConfigSupplier implements Supplier {

    public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

    @Override
    public Object get() {
        // Reading a flag makes sure ConfigFlags is loaded.
        LazyFlag flag = ConfigKeys.SUPPLIER_KEY;
        // The cast throws ClassCastException if the memoized supplier holds anything other than a
        // FlagSupplier.
        return ((FlagSupplier) MemoizedSupplier.INSTANCE.supplier.get()).isEnabled();
    }
}
