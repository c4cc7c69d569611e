package app.ads;

/**
 * The base of ScriptScope, which keeps all of its state here: the entries it is built with. No
 * caller in the tree reads a member of it, so it only keeps what it is built with.
 */
public abstract class ScriptBase {
    public final ScriptParams entries;

    public ScriptBase(ScriptParams entries) {
        this.entries = entries;
    }
}
