/*
 * Holds immutable ad settings copied from an AdSettingsBuilder, either the context-free DEFAULT or
 * one made by create from a Context. Only five booleans and two collections come from the builder,
 * and equality is defined over those plus the superclass. hashCode covers the superclass and the
 * same five booleans but not the collections, which keeps it consistent with equals.
 */
package app.ads;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public final class AdSettings extends BaseSettings {
    /**
     * Built from a builder made without a Context.
     */
    public static final AdSettings DEFAULT = new AdSettings(new AdSettingsBuilder());
    public final boolean cached;
    public final boolean debugMode;
    public final boolean enabled;
    public final SparseArray<Map<FloatingSet, EqualityStub>> formatOverrides;
    public final SparseBooleanArray flags;
    public final boolean logging;
    public final boolean restricted;
    public final boolean secure;
    public final boolean strict;
    public final boolean testMode;
    public final boolean trusted;
    public final int version;
    public final boolean verbose;

    /**
     * debugMode, logging, strict, cached and secure are always false and version is always 0,
     * whatever the builder holds. The two collections are stored as the same objects the builder
     * holds.
     */
    public AdSettings(AdSettingsBuilder adSettingsBuilder) {
        super(adSettingsBuilder);
        this.enabled = adSettingsBuilder.enabled;
        this.debugMode = false;
        this.testMode = adSettingsBuilder.testMode;
        this.verbose = adSettingsBuilder.verbose;
        this.logging = false;
        this.strict = false;
        this.cached = false;
        this.version = 0;
        this.restricted = adSettingsBuilder.restricted;
        this.secure = false;
        this.trusted = adSettingsBuilder.trusted;
        this.formatOverrides = adSettingsBuilder.formatOverrides;
        this.flags = adSettingsBuilder.flags;
    }

    public static AdSettings create(Context context) {
        return new AdSettings(new AdSettingsBuilder(context));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdSettings.class != obj.getClass()) {
            return false;
        }
        AdSettings adSettings = (AdSettings) obj;
        // The fixed fields are skipped because they can never differ between two instances.
        if (!super.equals(adSettings) || this.enabled != adSettings.enabled || this.testMode != adSettings.testMode || this.verbose != adSettings.verbose || this.restricted != adSettings.restricted || this.trusted != adSettings.trusted) {
            return false;
        }
        // Only the keys of the flag arrays are compared, not their values.
        SparseBooleanArray flags = this.flags;
        SparseBooleanArray otherFlags = adSettings.flags;
        int size = flags.size();
        // Equal sizes plus every key of this array being present in the other means the two key
        // sets match, since a SparseBooleanArray holds each key once.
        if (otherFlags.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (otherFlags.indexOfKey(flags.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray<Map<FloatingSet, EqualityStub>> formatOverrides = this.formatOverrides;
        SparseArray<Map<FloatingSet, EqualityStub>> otherOverrides = adSettings.formatOverrides;
        int overrideCount = formatOverrides.size();
        if (otherOverrides.size() != overrideCount) {
            return false;
        }
        for (int i = 0; i < overrideCount; i++) {
            // Overrides are matched by key, not by position, so the other array's index is looked
            // up for each key.
            int indexOfKey = otherOverrides.indexOfKey(formatOverrides.keyAt(i));
            if (indexOfKey < 0) {
                return false;
            }
            Map<FloatingSet, EqualityStub> map = formatOverrides.valueAt(i);
            Map<FloatingSet, EqualityStub> otherMap = otherOverrides.valueAt(indexOfKey);
            // Equal sizes and every entry found with an equal value through BuildInfo.areEqual
            // means the two maps hold the same entries.
            if (otherMap.size() != map.size()) {
                return false;
            }
            for (Map.Entry<FloatingSet, EqualityStub> entry : map.entrySet()) {
                FloatingSet key = entry.getKey();
                if (!otherMap.containsKey(key) || !BuildInfo.areEqual(entry.getValue(), otherMap.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 28629151 is 31 to the fifth, so this equals a plain times-31 chain
        // over the fields in which the fixed fields add zero. Example: with super.hashCode() 0 and
        // only enabled true, the result is (31 * 31 + 1) * 28629151 * 961 * 961 in int arithmetic.
        return ((((((((((super.hashCode() + 31) * 31) + (this.enabled ? 1 : 0)) * 961) + (this.testMode ? 1 : 0)) * 31) + (this.verbose ? 1 : 0)) * 28629151) + (this.restricted ? 1 : 0)) * 961) + (this.trusted ? 1 : 0);
    }
}
