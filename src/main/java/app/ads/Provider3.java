/*
 * Interface whose NONE constant is one shared SilentSink instance.
 */
package app.ads;

public interface Provider3 {

    Provider3 NONE = new SilentSink();
}
