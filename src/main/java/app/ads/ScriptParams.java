package app.ads;

/**
 * The entries a ScriptScope is built with and passes to ScriptBase. No caller in the tree builds
 * one or reads a member of it, so it has no members (its own job is not told by the tree).
 */
public interface ScriptParams {
}
