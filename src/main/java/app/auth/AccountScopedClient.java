/*
 * Binds a ServiceClient to one account and a fixed scope set taken from ClientSettings. The
 * constructor adapts the caller's connection and failure callbacks into the types the base client
 * expects and passes in the shared connection supervisor. It then keeps the account and scopes for
 * the Api.Client getters.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import api.internal.ConnectionCallbacks;
import api.internal.ResultCallback;

public abstract class AccountScopedClient<T extends IInterface> extends ServiceClient<T> implements app.api.Api.Client {
   public final Account account;
   public final Set<Scope> scopes;

   public AccountScopedClient(Context context, Looper looper, int id, ClientSettings settings, api.internal.ConnectionCallbacks connectionCallbacks, ResultCallback failedCallback) {
      // Both callbacks go through requireNonNull before being wrapped. The supervisor comes from
      // ConnectionSupervisorBase.getInstance(context), so clients built with the same context
      // reach it through that one call.
      super(
         context,
         looper,
         ConnectionSupervisorBase.getInstance(context),
         app.parcel.ApiAvailability.INSTANCE,
         id,
         new CallbackWrapper((api.internal.ConnectionCallbacks) app.ads.ParcelUtils.requireNonNull(connectionCallbacks)),
         new CallbackAdapter((ResultCallback) app.ads.ParcelUtils.requireNonNull(failedCallback)),
         settings.clientClassName
      );
      this.account = settings.account;
      Set<Scope> allScopes = settings.allScopes;
      Iterator<Scope> iterator = allScopes.iterator();

      while (iterator.hasNext()) {
         if (!allScopes.contains(iterator.next())) {
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
         }
      }

      this.scopes = allScopes;
   }

   @Override
   public Set<Scope> getScopes() {
      // The scope set is exposed here only while isConnecting() is true; at any other time callers
      // get an empty set. getScopes2 returns the same set with no condition.
      return this.isConnecting() ? this.scopes : Collections.emptySet();
   }

   @Override
   public final Executor getExecutor() {
      return null;
   }

   @Override
   public final Set<Scope> getScopes2() {
      return this.scopes;
   }

   @Override
   public final Account getAccount() {
      return this.account;
   }
}
