/*
 * Provider that always returns the fixed ad type string for app-open ads.
 */
package app.ads;

public final class AppOpenAdTypeProvider implements Provider2 {
    @Override
    public final Object provide() {
        return "app_open_ad";
    }
}
