/*
 * Holds a three-state consent value per ConsentType: true for granted, false for denied, and null
 * or no entry for unset. Instances come from a Bundle of "granted"/"denied" strings or from a
 * compact policy string, and merge and withDefaults combine two instances into a new one. equals
 * and hashCode go through toStatusCode, so a missing key and a null value count as the same.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Maps AD_STORAGE and ANALYTICS_STORAGE to null, so both are unset.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    public final EnumMap<ConsentType, Boolean> settings;

    /**
     * Copies the entries into a new EnumMap, so later puts into map do not reach this instance.
     */
    public ConsentSettings(final EnumMap<ConsentType, Boolean> map) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.putAll(map);
    }

    public ConsentSettings(final Boolean adStorage, final Boolean analyticsStorage) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    /**
     * A null bundle yields DEFAULT; otherwise every ConsentType gets an entry, null when its key
     * is missing or holds anything but "granted" or "denied".
     */
    public static ConsentSettings fromBundle(final Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        final EnumMap<ConsentType, Boolean> map = new EnumMap<>(ConsentType.class);
        for (final ConsentType type : ConsentType.values()) {
            map.put(type, parseStatus(bundle.getString(type.key)));
        }
        return new ConsentSettings(map);
    }

    /**
     * Reads the format toPolicyString writes: the character at index i+2 belongs to allTypes[i],
     * and the first two characters are not examined. Char 49 ('1') means granted, 48 ('0') denied,
     * anything else unset. Example: "G110" gives allTypes[0] granted and allTypes[1] denied; types
     * past the end of the string get no entry.
     */
    public static ConsentSettings fromPolicyString(final String policyStr) {
        final EnumMap map = new EnumMap<>(ConsentType.class);
        if (policyStr != null) {
            for (int i = 0; i < ConsentType.allTypes.length; ++i) {
                final ConsentType consentType = ConsentType.allTypes[i];
                final int value = i + 2;
                if (value < policyStr.length()) {
                    Boolean b = null;
                    switch (policyStr.charAt(value)) {
                        case 49:
                            b = true;
                            break;
                        case 48:
                            b = false;
                            break;
                    }
                    map.put(consentType, b);
                }
            }
        }
        return new ConsentSettings(map);
    }

    /**
     * Returns the first value, in ConsentType order, that is present but neither "granted" nor
     * "denied", or null when every present value parses; bundle must be non-null.
     */
    public static String findInvalidValue(final Bundle bundle) {
        for (final ConsentType type : ConsentType.values()) {
            if (bundle.containsKey(type.key)) {
                final String string = bundle.getString(type.key);
                if (string != null && parseStatus(string) == null) {
                    return string;
                }
            }
        }

        return null;
    }

    public static boolean isAtMost(final int repetitionCount, final int n) {
        return repetitionCount <= n;
    }

    /**
     * Matching is exact and case-sensitive, so "Granted" yields null.
     */
    public static Boolean parseStatus(final String status) {
        if (status == null) {
            return null;
        }
        if (status.equals("granted")) {
            return true;
        }
        if (status.equals("denied")) {
            return false;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ConsentSettings)) {
            return false;
        }
        final ConsentSettings consentSettings = (ConsentSettings) o;
        for (final ConsentType consentType : ConsentType.values()) {
            if (toStatusCode(this.settings.get(consentType)) != toStatusCode(consentSettings.settings.get(consentType))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int value = 17;
        // Every ConsentType is hashed in ordinal order, absent ones as unset, matching equals.
        for (final ConsentType consentType : ConsentType.values()) {
            value = value * 31 + toStatusCode(this.settings.get(consentType));
        }
        return value;
    }

    /**
     * Gives unset, granted and denied the codes 0, 1 and 2 for equals and hashCode.
     */
    public static final int toStatusCode(final Boolean b) {
        if (b == null) {
            return 0;
        }
        return b ? 1 : 2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("settings: ");
        final ConsentType[] values = ConsentType.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ConsentType consentType = values[i];
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(consentType.name());
            sb.append("=");
            final Boolean b = this.settings.get(consentType);
            sb.append((b == null) ? "uninitialized" : (b ? "granted" : "denied"));
        }
        return sb.toString();
    }

    public final boolean isDeniedInAll(final ConsentSettings consentSettings) {
        return this.isDeniedIn(consentSettings, this.settings.keySet()
                                                        .toArray(new ConsentType[0]));
    }

    /**
     * True as soon as one listed type is denied here but granted or unset in consentSettings;
     * types unset here never count.
     */
    public final boolean isDeniedIn(final ConsentSettings consentSettings, final ConsentType... array) {
        for (final ConsentType consentType : array) {
            final Boolean b = this.settings.get(consentType);
            final Boolean b2 = consentSettings.settings.get(consentType);
            if (b == Boolean.FALSE && b2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    public final boolean isGranted(final ConsentType consentType) {
        final Boolean b = this.settings.get(consentType);
        // Unset counts as granted, so only an explicit false returns false.
        return b == null || (boolean) b;
    }

    /**
     * Per type: when one side is unset the other side's value is used; when both are set the
     * result is granted only if both are. Example: granted with denied gives denied, unset with
     * granted gives granted.
     */
    public final ConsentSettings merge(final ConsentSettings consentSettings) {
        final EnumMap map = new EnumMap(ConsentType.class);
        for (final ConsentType key : ConsentType.values()) {
            final Boolean value = this.settings.get(key);
            final Boolean value2 = consentSettings.settings.get(key);
            Boolean value3;
            if (value == null) {
                value3 = value2;
            } else if (value2 == null) {
                value3 = value;
            } else {
                value3 = (value && value2);
            }
            map.put(key, value3);
        }
        return new ConsentSettings(map);
    }

    /**
     * Writes "G1" then one character per allTypes entry: '1' granted, '0' denied, '-' unset.
     */
    public final String toPolicyString() {
        final StringBuilder sb = new StringBuilder("G1");
        for (final ConsentType key : ConsentType.allTypes) {
            final Boolean b = this.settings.get(key);
            sb.append((b == null) ? '-' : (b ? '1' : '0'));
        }
        return sb.toString();
    }

    /** Whether any consent type is set differently here than in the other settings. */
    public final boolean changedFrom(final ConsentSettings other) {
        return !equals(other);
    }

    /**
     * Keeps each value set here and fills only unset types from consentSettings, whereas merge
     * also combines two set values.
     */
    public final ConsentSettings withDefaults(final ConsentSettings consentSettings) {
        final EnumMap map = new EnumMap(ConsentType.class);
        for (final ConsentType key : ConsentType.values()) {
            final Boolean value = this.settings.get(key);
            map.put(
                    key,
                    ((value == null) ? consentSettings.settings.get(key) : value));
        }
        return new ConsentSettings(map);
    }
}
