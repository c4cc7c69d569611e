package app.ads;

/**
 * The factory a ConfigBundle keeps beside its settings and ad response. Its maker is not in the
 * tree, and no caller reads a member of it.
 */
public final class FactoryHolder {
}
