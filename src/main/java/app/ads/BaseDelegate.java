package app.ads;

/** Base of EmptyDelegate; no caller reads a member of it. */
public abstract class BaseDelegate {
}
