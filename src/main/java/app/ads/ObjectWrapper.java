package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Hands a local object across a binder interface: the wrapper is itself the binder, and the
 * receiving side in the same process gets the object back with {@link #unwrap(Object)}.
 * A binder from another process comes back from {@link Stub#asInterface(IBinder)} as a proxy
 * that can be passed on but not unwrapped.
 */
public class ObjectWrapper<T> extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The object behind a wrapper, given as the wrapper or as its binder. Null gives null; a
     * wrapper from another process cannot be unwrapped.
     */
    public static Object unwrap(Object wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper && !(wrapper instanceof Proxy)) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        if (wrapper instanceof IInterface && !(wrapper instanceof Proxy)) {
            IBinder binder = ((IInterface) wrapper).asBinder();
            if (binder != wrapper) {
                return unwrap(binder);
            }
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper.getClass().getName());
    }

    /** Turns a binder read from a parcel back into a wrapper. */
    public static class Stub {
        protected Stub() {
        }

        public static ObjectWrapper<?> asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper<?>) local;
            }
            return new Proxy(binder);
        }
    }

    /** Same as {@link Stub}, under the name other callers use. */
    public static final class Wrapper extends Stub {
        private Wrapper() {
        }
    }

    /** A wrapper living in another process: it can be passed on, not unwrapped. */
    static final class Proxy extends ObjectWrapper<Object> {
        private final IBinder remote;

        Proxy(IBinder remote) {
            super(null);
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
