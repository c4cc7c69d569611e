/*
 * ScriptBase subclass that only forwards its ScriptParams to the base constructor.
 */
package app.ads;

public final class ScriptScope extends ScriptBase {
    public ScriptScope(ScriptParams entries) {
        super(entries);
    }
}
