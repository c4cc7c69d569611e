package ads.common;

/**
 * What app.ads.EventHandlerStub implements. Its only implementer defines no method of it and no
 * caller in the tree calls a member of it.
 */
public interface ConnectionCallbacks {
}
