package app.bundle;

import android.os.Bundle;

/** Typed values of conditional user property bundles. */
public final class BundleValues {
    private BundleValues() {
    }

    /**
     * Leaves a value of the given type in place; a missing key gets the default, and a value of
     * another type is replaced by it.
     */
    public static <T> T checkBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value != null && type.isInstance(value)) {
            return type.cast(value);
        }
        bundle.remove(key);
        putTyped(bundle, key, defaultValue);
        return defaultValue;
    }

    /** Puts a user property value (text, whole number or decimal) under "value". */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    private static void putTyped(Bundle bundle, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        }
    }
}
