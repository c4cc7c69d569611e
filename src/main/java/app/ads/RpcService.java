package app.ads;

/**
 * The JavaScript engine store as its callers see it (AsyncCallAdapter): call gives a new
 * reference to the engine, made ready when the engine has loaded. Callers pass null for the
 * argument (the engine's options are the store's own).
 */
public interface RpcService {
    PendingCall call(Object options);
}
