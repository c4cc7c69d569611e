/*
 * Creates a signal generator for a Context and an AdapterCreator, either through a supplied
 * ObjectLoader or by loading a creator module by class name. Both paths wrap the context in an
 * ObjectWrapper and pass the same fixed integer. The fallback result is null.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.util.ThreadUtils;

public final class SignalGenerator extends SignalGeneratorBase {
    public final Context context;
    public final AdapterCreator signalsConfig;

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createGeneratorFrom(ObjectLoader loader) {
        Context ctx = this.context;
        // Passes the same integer constant that createGenerator uses.
        return loader.createSignalGenerator(new ObjectWrapper<>(ctx), this.signalsConfig, 214106000);
    }

    @Override
    public final Object createGenerator() {
        RemoteSignalGenerator signalGenerator;
        Context ctx = this.context;
        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(ctx);
        try {
            // Loads the creator by class name and converts its binder into a
            // SignalGeneratorCreator through SignalGeneratorStub2.asInterface.
            SignalGeneratorCreator creator = (SignalGeneratorCreator) ThreadUtils.loadModule(this.context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorStub2::asInterface);
            signalGenerator = creator.newSignalGenerator(wrapper, this.signalsConfig, 214106000);
        } catch (RemoteLoadException | RemoteException | NullPointerException unused) {
            signalGenerator = null;
        }
        return signalGenerator;
    }

    public SignalGenerator(Context context, AdapterCreator adapterCreator) {
        this.context = context;
        this.signalsConfig = adapterCreator;
    }
}
