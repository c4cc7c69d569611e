/*
 * Supplies the same fixed ad format label on every provide call.
 */
package app.ads;

public final class AdFormatProvider implements Provider2 {

    @Override
    public final Object provide() {
        return "app_open_ad";
    }
}
