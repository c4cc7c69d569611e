/*
 * Declares a single callback method that receives another Callback4 as its argument.
 */
package app.ads;

public interface Callback4 {
    void onResult(Callback4 cb);
}
