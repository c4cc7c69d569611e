/*
 * Callback interface with one failure method and one success method.
 */
package app.ads;

public interface AdCallback2 {
    void onFailure(BufferingStream context2);

    void onSuccess(MediaPeriod playReadyHeader);
}
