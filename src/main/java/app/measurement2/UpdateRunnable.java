/*
 * Runnable that stores a new app id in the config store and invalidates the store only when a
 * previous non-null id differs from it.
 */
package app.measurement2;

public final class UpdateRunnable implements Runnable {
    public final MeasurementManager manager;
    public final String value;

    public UpdateRunnable(MeasurementManager measurementmanager, String s) {
        manager = measurementmanager;
        value = s;
    }

    @Override
    public final void run() {
        MeasurementManager measurementmanager = manager;
        String s = value;
        AppInfoSource appinfosource = measurementmanager.app.getConfigStore();
        boolean flag;
        // A null previous id counts as no change. For example, null to "x" stores without
        // invalidating, "a" to "b" invalidates, and "a" to "a" does not.
        flag = appinfosource.appId != null && !appinfosource.appId.equals(s);
        appinfosource.appId = s;
        if (flag)
            measurementmanager.app.getConfigStore().invalidate();
    }
}
