/*
 * Describes one API as a name paired with a ClientBuilder, plus the option types, builder base
 * classes, key type and client contract that go with it. A caller constructs an Api with a name, a
 * builder and a ClientKey whose client type matches the builder's; only the name and builder are
 * kept. The builder turns a context, looper, settings, options and callbacks into a Client.
 * Options that carry nothing use the shared NO_OPTIONS instance.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import app.auth.AccountAccessor;
import app.auth.ClientSettings;
import app.auth.ServiceClient;
import app.ads.ParcelUtils;
import api.internal.ConnectionCallbacks;
import app.parcel.NamedVersion;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
  public final ClientBuilder<?, O> clientBuilder;
  public final String name;

  /**
   * The shared type parameter C ties the builder and the key to the same Client type at compile
   * time; both arguments go to ParcelUtils.checkNotNull with a message before anything is stored.
   */
  public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder,
      ClientKey<C> clientKey) {
    ParcelUtils.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
    ParcelUtils.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
    this.name = name;
    this.clientBuilder = clientBuilder;
  }

  public static interface ApiOptions {
    public static interface HasGoogleSignInOptions extends ApiOptions {
      public GoogleSignInAccount getGoogleSignInAccount();
    }

    public static interface HasAccountOptions extends ApiOptions {
      public Account getAccount();
    }

    public static final class NoOptions implements ApiOptions {
      public NoOptions() {}

      public NoOptions(ApiConstants marker) {}
    }

    /**
     * Built through the marker constructor with a null ApiConstants, so one shared instance serves
     * APIs that take no options.
     */
    public static final NoOptions NO_OPTIONS = new NoOptions(null);
  }

  public static abstract class BaseClientBuilder<T, O> {}

  public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
    public T buildClient(Context context, Looper looper, ClientSettings clientSettings,
        O options, ConnectionCallbacks connectionCallbacks, api.internal.ResultCallback
            listener) {
      // Subclasses must override buildClient; calling this base version throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * LegacyConnectionCallbacks and LegacyListener extend the current callback types, so the
     * legacy arguments pass straight through to buildClient.
     */
    @Deprecated
    public T buildLegacyClient(Context context, Looper looper, ClientSettings clientSettings,
        O options, LegacyConnectionCallbacks connectionCallbacks, LegacyListener legacyListener) {
      return buildClient(context, looper, clientSettings, options, connectionCallbacks,
          legacyListener);
    }
  }

  public static abstract class ClientKeyBase<C> {}

  public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {}

  public static interface Client {
    boolean isConnected();
    boolean isConnecting();
    public void connect2(ServiceClient.ConnectionResultListener connectionResultListener);
    public void addListener(ServiceClient.CallbackHandle user);
    String getEndpointPackage();
    String getConnectedAddress();
    public Set<Scope> getScopes();
    NamedVersion[] getRequiredFeatures();
    public int getMinApkVersion();
    public boolean requiresSignIn();
    public boolean requiresAccount();
    public void onUserSignedIn(AccountAccessor accountAccessor, Set<Scope> requiredScopes);
    void disconnect(String reason);
  }
}
