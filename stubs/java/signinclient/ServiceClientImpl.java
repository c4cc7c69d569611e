// Stand-in for the sign-in service's client (Google Sign-In is not part of this project). It binds
// like any service client; signing in reports SIGN_IN_REQUIRED (4), as no sign-in service answers.
package signinclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.AccountScopedClient;
import app.auth.ClientSettings;
import app.auth.ServiceClient;
import app.ipc.ServiceProxy;
import app.parcel.ConnectionResult;
import service.SignInClient;
import signin.BaseClient;

public final class ServiceClientImpl extends AccountScopedClient<IInterface> implements BaseClient, SignInClient {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

    public ServiceClientImpl(Context context, Looper looper, ClientSettings settings,
            api.internal.ConnectionCallbacks callbacks, api.internal.ResultCallback listener) {
        super(context, looper, 44, settings, callbacks, listener);
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new ServiceProxy(binder, DESCRIPTOR);
    }

    @Override
    public String getStartServiceName() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void signIn(ServiceClient.ConnectionResultListener listener) {
        // Unlike the real client, nothing goes to a bound service here: the listener is answered
        // at once, on the caller's thread.
        listener.onConnectionResult(new ConnectionResult(4));
    }
}
