package app.ads;

import android.content.Context;
import android.os.LocaleList;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Collects the values an AdSettings is made from. The plain builder prefers no language; the one
 * made from a context prefers the device's languages, in the device's order.
 */
public final class AdSettingsBuilder {
    public boolean enabled;
    public boolean testMode;
    public boolean verbose;
    public boolean restricted;
    public boolean trusted;
    public final SparseArray<Map<FloatingSet, EqualityStub>> formatOverrides = new SparseArray<>();
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public List<String> locales = Collections.emptyList();
    public List<String> tags = Collections.emptyList();

    public AdSettingsBuilder() {
    }

    public AdSettingsBuilder(Context context) {
        LocaleList localeList = context.getResources().getConfiguration().getLocales();
        List<String> languages = new ArrayList<>();
        for (int i = 0; i < localeList.size(); i++) {
            languages.add(localeList.get(i).toLanguageTag());
        }
        this.locales = Collections.unmodifiableList(languages);
    }
}
