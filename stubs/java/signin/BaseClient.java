// Stand-in for the sign-in client of the sign-in service (Google Sign-In is not part of this
// project). CLIENT_BUILDER builds the stand-in client signinclient.ServiceClientImpl.
package signin;

import android.content.Context;
import android.os.Looper;

import app.api.Api;
import app.auth.ClientSettings;
import app.auth.ServiceClient;
import signinclient.ServiceClientImpl;

public interface BaseClient extends Api.Client {
    Api.ClientBuilder<ServiceClientImpl, SignInOptions> CLIENT_BUILDER = new Api.ClientBuilder<ServiceClientImpl, SignInOptions>() {
        @Override
        public ServiceClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings,
                SignInOptions options, api.internal.ConnectionCallbacks connectionCallbacks,
                api.internal.ResultCallback listener) {
            return new ServiceClientImpl(context, looper, clientSettings, connectionCallbacks, listener);
        }
    };

    /** Signs the user in; the listener hears the outcome. */
    void signIn(ServiceClient.ConnectionResultListener listener);
}
