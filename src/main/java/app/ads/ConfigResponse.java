package app.ads;

/**
 * The success payload of the {@link ServiceCallbacks} binder callback (onConfig). No caller in the
 * tree makes one or reads a member of it, so it has none.
 */
public final class ConfigResponse {
}
