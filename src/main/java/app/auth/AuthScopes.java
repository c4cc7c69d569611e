/*
 * Mutable holder for a set of Scope objects, assigned directly.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class AuthScopes {
   public Set<Scope> scopes;
}
