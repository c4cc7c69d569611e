package app.ads;

/**
 * The pending ad response an AdResponseSource hands out (getResponse()); no member of it is read
 * in the tree, so it carries none.
 */
public abstract class PendingResponse {
}
