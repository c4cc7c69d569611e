package app.api;

import android.accounts.Account;
import android.content.Context;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import api.internal.ApiKey;
import api.internal.GoogleApiManager;
import app.auth.ClientSettings;

/**
 * The entry to one API with its options: its calls go through the process's GoogleApiManager,
 * which keeps one connection per API, options and tag (apiKey).
 */
public class ApiRequest<O extends Api.ApiOptions> {
  public final Context context;
  public final Api<O> api;
  public final O options;
  public final String serviceAction;
  public final ApiKey<O> apiKey;
  public final int clientIndex;

  public ApiRequest(Context context, Api<O> api, O options, String serviceAction) {
    this.context = context.getApplicationContext();
    this.api = api;
    this.options = options;
    this.serviceAction = serviceAction;
    this.apiKey = new ApiKey<>(api, options, serviceAction);
    this.clientIndex = GoogleApiManager.getInstance(this.context).clientIdCounter.getAndIncrement();
  }

  /** The settings a client of this API is built with: the options' account, no extra scopes. */
  public ClientSettings.Builder settingsBuilder() {
    ClientSettings.Builder builder = new ClientSettings.Builder();
    Account account = null;
    if (options instanceof Api.ApiOptions.HasAccountOptions) {
      account = ((Api.ApiOptions.HasAccountOptions) options).getAccount();
    }
    builder.account = account;
    builder.scopes = new ArraySet<Scope>();
    builder.packageName = context.getPackageName();
    builder.clientClassName = context.getClass().getName();
    return builder;
  }
}
