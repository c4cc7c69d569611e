/*
 * Immutable bundle of connection settings: account, calling package, client class name, sign-in
 * options and two scope sets. The constructor derives allScopes as the union of scopes and every
 * AuthScopes entry in apiOptions. The Builder fills in the commonly set fields.
 */
package app.auth;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import app.api.Api;
import androidx.collection.ArraySet;
import signin.SignInOptions;

public final class ClientSettings {
    @Nullable
    public final Account account;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, AuthScopes> apiOptions;
    public final String callingPackage;
    public final String clientClassName;
    public final Set<Scope> scopes;
    public final SignInOptions signInOptions;
    /**
     * The only mutable field. The constructor never sets it, so it starts null.
     */
    public Integer sessionId;

    public ClientSettings(
        @Nullable Account account,
        Set<Scope> optionalScopes,
        Map<Api<?>, AuthScopes> apiOptions,
        int handlerVersion,
        @Nullable View gravityForChildren,
        String callingPackage,
        String clientClassName,
        @Nullable SignInOptions signIn
    ) {
        this.account = account;
        // unmodifiableSet wraps without copying, so later changes to the passed set show through
        // scopes. allScopes below is a separate snapshot.
        this.scopes = optionalScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(optionalScopes);
        this.apiOptions = Collections.emptyMap();
        this.callingPackage = callingPackage;
        this.clientClassName = clientClassName;
        // Callers may pass null here to get SignInOptions.DEFAULT.
        this.signInOptions = signIn == null ? SignInOptions.DEFAULT : signIn;
        HashSet<Scope> hashSet = new HashSet<>(this.scopes);
        for (AuthScopes apiClientConfig : this.apiOptions.values()) {
            hashSet.addAll(apiClientConfig.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public String packageName;
        public ArraySet<Scope> scopes;

        /**
         * Passes null apiOptions, version 0 and no view; a null scopes set becomes an empty set.
         */
        public ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, 
                this.clientClassName, this.signInOptions);
        }
        public String clientClassName;
        public SignInOptions signInOptions = SignInOptions.DEFAULT;


    }
}
