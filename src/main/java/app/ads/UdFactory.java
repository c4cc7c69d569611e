/*
 * Each provide call returns a new AdRequestParams.
 */
package app.ads;

public final class UdFactory implements Provider2 {
    @Override
    public Object provide() {
        return new AdRequestParams();
    }
}
