/*
 * Turns adapter class names into adapter objects. Each class is loaded with this class's loader
 * without initializing it, then built through its no-argument constructor. createAdapter wraps a
 * CustomAdapter or LifecycleAdapter, and createRenderer returns an RtbAdapter. isSupported and
 * isInitialized only test which of the two interfaces the class implements.
 */
package app.ads;

import android.os.RemoteException;

import app.ads.mediation.CustomAdapter;
import app.ads.mediation.LifecycleAdapter;

/**
 * The adapter creator that the ad loaders hand to the ads service: it builds a mediation adapter
 * from the adapter's class name, found in this app by reflection.
 */
public final class MpNoop extends AdapterCreatorStub {

    @Override
    public final MediationAdapterWrapper createAdapter(String className) throws RemoteException {
        Object adapter = newInstance(className);
        // A class implementing both interfaces is wrapped as a CustomAdapter, because that check
        // comes first.
        if (adapter instanceof CustomAdapter) {
            return new MediationAdapterWrapper((CustomAdapter) adapter);
        }
        if (adapter instanceof LifecycleAdapter) {
            return new MediationAdapterWrapper((LifecycleAdapter) adapter);
        }
        throw new RemoteException();
    }

    @Override
    public final RtbAdapter createRenderer(String className) throws RemoteException {
        Object adapter = newInstance(className);
        if (adapter instanceof RtbAdapter) {
            return (RtbAdapter) adapter;
        }
        throw new RemoteException();
    }

    @Override
    public final boolean isSupported(String className) {
        // Any failure to find or load the class gives false instead of an exception.
        try {
            return CustomAdapter.class.isAssignableFrom(
                    Class.forName(className, false, MpNoop.class.getClassLoader()));
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public final boolean isInitialized(String className) {
        try {
            return LifecycleAdapter.class.isAssignableFrom(
                    Class.forName(className, false, MpNoop.class.getClassLoader()));
        } catch (Throwable t) {
            return false;
        }
    }

    private static Object newInstance(String className) throws RemoteException {
        // A missing class, a lacking or inaccessible no-argument constructor, and a throwing
        // constructor all become a plain RemoteException without a cause.
        try {
            return Class.forName(className, false, MpNoop.class.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            throw new RemoteException();
        }
    }
}
