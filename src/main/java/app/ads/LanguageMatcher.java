/*
 * Scores how well a track format's language matches a wanted language and checks format-support
 * flags. Each instance keeps its selection settings, with locale-derived settings in an
 * AtomicReference. The two static comparators come from singleton comparators. Scores run from 4
 * for an exact match down to 0 for no match.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class LanguageMatcher extends TrackSelector {
    public static final int NO_MATCH;
    public static final ComparatorAdapter<Integer> PRIORITY_LOW;
    public static final ComparatorAdapter<Integer> PRIORITY_HIGH;
    public final DefaultSettingsHolder selectionCache;
    public final AtomicReference<AdSettings> currentLocale;

    static {
        NO_MATCH = 0;
        // Each comparator is used as is when it already is an adapter, otherwise it gets wrapped.
        LowPriorityComparator lowComparator = LowPriorityComparator.INSTANCE;
        PRIORITY_LOW = (Object) lowComparator instanceof ComparatorAdapter
                ? (ComparatorAdapter) (Object) lowComparator
                : new ComparatorOrdering<>(lowComparator);
        HighPriorityComparator highComparator = HighPriorityComparator.INSTANCE;
        PRIORITY_HIGH = (Object) highComparator instanceof ComparatorAdapter
                ? (ComparatorAdapter) (Object) highComparator
                : new ComparatorOrdering<>(highComparator);
    }

    /**
     * Only the low three bits count: 4 means supported, 3 means supported only when
     * allowExceedsCapabilities is set, and any other value means not supported; 0x13 has low bits
     * 3.
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        switch (formatSupport & 7) {
            case 3:
                return allowExceedsCapabilities;
            case 4:
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Scores are 4 for an exact non-empty match, 3 when one normalized tag is a prefix of the
     * other, 2 when the parts before the first hyphen are equal, 1 for an allowed undetermined
     * format language, and 0 otherwise. So "en" against "en-US" gives 3, and "zh-Hans" against
     * "zh-Hant" gives 2.
     */
    public static int matchScore(TrackFormat format, String language, boolean allowUndeterminedFormatLanguage) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        language = normalizeLanguage(language);
        String formatLanguage = normalizeLanguage(format.language);
        if (formatLanguage == null || language == null) {
            // An undetermined format language scores 1 only when that is allowed; a known format
            // language with an undetermined wanted language scores 0.
            return (allowUndeterminedFormatLanguage && formatLanguage == null) ? 1 : NO_MATCH;
        } else {
            if (formatLanguage.startsWith(language) || language.startsWith(formatLanguage)) {
                return 3;
            }
            if (formatLanguage.split("-", 2)[0].equals(language.split("-", 2)[0])) {
                return 2;
            }
            return NO_MATCH;
        }
    }

    /**
     * Null, empty and "und" all count as undetermined and come back as null.
     */
    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * The locale-derived settings are read once here; later reads go through the AtomicReference.
     */
    public LanguageMatcher(Context context) {
        this.selectionCache = new DefaultSettingsHolder();
        this.currentLocale = new AtomicReference(AdSettings.create(context));
    }
}
