package app.ads;

public final class RequestHelper extends BaseHelper {
    public final RequestState state = new RequestState();
    public final RequestOwner owner;

    public RequestHelper(RequestOwner owner, String name) {
        this.owner = owner;
    }
}
