/*
 * Callback interface that receives the new muted state when it changes.
 */
package app.ads;

public interface MuteListener {
    void onMuteChanged(boolean isMuted);
}
