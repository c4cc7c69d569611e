/*
 * Helper bound to an owning MessageEvent. Each instance holds its own new RequestState.
 */
package app.ads;

public final class RequestHelper extends BaseHelper {
    public final RequestState state = new RequestState();
    public final MessageEvent owner;

    public RequestHelper(MessageEvent owner, String name) {
        this.owner = owner;
    }
}
