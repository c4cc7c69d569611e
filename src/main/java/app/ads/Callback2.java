/*
 * One-method callback interface with no arguments and no result.
 */
package app.ads;

public interface Callback2 {
    void onAdClicked();
}
