/*
 * Callback pair that signals when a task begins and when it ends.
 */
package app.ads;

public interface TaskCallback {
    void onBegin();

    void onEnd();
}
