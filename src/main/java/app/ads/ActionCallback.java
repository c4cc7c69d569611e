/*
 * Callback with start and stop hooks and an action that receives session info.
 */
package app.ads;

public interface ActionCallback
{
    void onAction(SessionInfo p0);
    
    void onStart();
    
    void onStop();
}
