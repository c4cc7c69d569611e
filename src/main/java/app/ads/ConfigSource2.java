package app.ads;

/**
 * The listener that the set-element providers ListenerSetProvider (its provider form) and
 * SetProvider2 wrap with the default dispatcher (ListenerUtil.wrapListener). No caller in the
 * tree implements it or calls a member of it.
 */
public interface ConfigSource2 {
}
