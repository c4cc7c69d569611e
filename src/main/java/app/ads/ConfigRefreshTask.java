/*
 * Checks again in the background a stored device link. When the shared preference store reports a
 * linked device, the linked ad unit is checked with the permission checker against the holder's
 * context and app id.
 */
package app.ads;

import ads.debug.SharedPreferenceManager;
import ads.internal.AdServices;

public final class ConfigRefreshTask implements Runnable {
    public final ConfigHolder owner;

    public ConfigRefreshTask(ConfigHolder configHolder) {
        owner = configHolder;
    }

    @Override
    public final void run() {
        ConfigHolder configHolder = owner;
        SharedPreferenceManager prefManager = (SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore();
        // Each read waits for the preferences to load and then reads the field under the store's
        // lock.
        prefManager.waitForPreferences();
        boolean protectedDeviceEnabled;
        synchronized (prefManager.lock) {
            protectedDeviceEnabled = prefManager.linkedDevice;
        }
        // With no linked device the task ends without touching the store.
        if (protectedDeviceEnabled) {
            SharedPreferenceManager prefManager2 = (SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore();
            prefManager2.waitForPreferences();
            String adUnit;
            synchronized (prefManager2.lock) {
                adUnit = prefManager2.linkedAdUnit;
            }
            // 校验失败时清除已保存的设置
            if (!AdServices.INSTANCE.permissionChecker.check(configHolder.context, adUnit, configHolder.settings.appId)) {
                ((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).setLinkedDevice(false);
                ((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).setLinkedAdUnit("");
            }
        }
    }
}
