/*
 * Receives a timeline together with its manifest.
 */
package app.ads;

public interface ResultListener3 {
    public void onResult(Timeline timeline, Object manifest);
}
