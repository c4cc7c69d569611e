package app.ads;

/**
 * The signals manager a ModuleConfig is built with (ManagerProvider). No caller reads a member of
 * it.
 */
public final class SignalsManager {
}
