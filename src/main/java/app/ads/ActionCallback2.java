/*
 * Callback interface with a single no-argument action that returns nothing.
 */
package app.ads;

public interface ActionCallback2 {
    public void invoke();
}
