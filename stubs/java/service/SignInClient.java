// Stand-in marker for clients of the sign-in service (not part of this project): a connection
// failure of such a client pauses the API manager, as the sign-in service asks.
package service;

public interface SignInClient {
}
