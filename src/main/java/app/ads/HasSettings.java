/*
 * Interface for objects that can supply an AnalyticsHub instance.
 */
package app.ads;

public interface HasSettings {
    AnalyticsHub getSettings2();
}
