/*
 * Class that holds no fields; its constructor takes a state, a string and an int.
 */
package app.ads;

import app.state.State;

public final class RequestBuilder6 {
    public RequestBuilder6(State state, String str, int i) {
    }
}
