// Stand-in for the sign-in options of the sign-in service (not part of this project): the options a
// client asks sign-in with. DEFAULT asks for nothing beyond the client's own scopes.
package signin;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public SignInOptions(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}
