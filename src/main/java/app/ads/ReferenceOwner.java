package app.ads;

/**
 * The JavaScript engine as its references see it (PendingCall.engine): a reference that is done,
 * or that was rejected, gives itself back with release().
 */
public interface ReferenceOwner {
    void release();
}
