/*
 * Binder-side stub for the adapter-creator interface. asInterface turns an IBinder into an
 * AdapterCreator, and dispatchTransaction decodes incoming calls by code and forwards each one to
 * the abstract methods a subclass implements.
 */
package app.ads;

public abstract class AdapterCreatorStub extends RemoteBinder implements AdapterCreator {

    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder gives null. A binder in this process answers queryLocalInterface with its own
     * object, which is returned directly. Any other binder is wrapped in an AdapterCreatorProxy.
     */
    public static AdapterCreator asInterface(android.os.IBinder iBinder) {
        if(iBinder == null) {
            return null;
        }
        android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if(queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator)queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws android.os.RemoteException {
        android.os.IInterface o;
        // Codes 1 and 3 read a string and reply with an interface, and codes 2 and 4 read a string
        // and reply with a boolean. Any other code returns false, reporting the transaction as not
        // handled.
        switch (i) {
            case 1: {
                o = createAdapter(parcel.readString());
                break;
            }
            default: {
                switch (i) {
                    case 2: {
                        boolean isSupported = isSupported(parcel.readString());
                        parcel2.writeNoException();
                        ParcelUtils.writeBoolean(parcel2, isSupported);
                        return true;
                    }
                    case 3: {
                        o = createRenderer(parcel.readString());
                        break;
                    }
                    case 4: {
                        boolean isInitialized = isInitialized(parcel.readString());
                        parcel2.writeNoException();
                        ParcelUtils.writeBoolean(parcel2, isInitialized);
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
        }
        // Shared tail for codes 1 and 3. The no-exception marker must come before the payload,
        // because the reading side checks for an exception first.
        parcel2.writeNoException();
        ParcelUtils.writeStrongInterface(parcel2, o);
        return true;
    }
}
