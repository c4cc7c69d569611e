/*
 * Immutable holder that pairs an account name with an auth token, a version number and a validity
 * flag, all set at construction.
 */
package app.auth;

public final class TokenInfo {
   public final String accountName;
   public final String authToken;
   public final boolean isValid;
   public final int version;

   public TokenInfo(String accountName, String authToken, int version, boolean isValid) {
      this.accountName = accountName;
      this.authToken = authToken;
      this.version = version;
      this.isValid = isValid;
   }
}
