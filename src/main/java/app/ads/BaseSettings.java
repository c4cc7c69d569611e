package app.ads;

import java.util.List;

/**
 * The general track selection settings that AdSettings extends: the preferred languages
 * (locales, most preferred first) and the preferred sample MIME types (tags) that LocaleCandidate
 * scores formats against.
 */
public class BaseSettings {
    public final List<String> locales;
    public final List<String> tags;

    public BaseSettings(AdSettingsBuilder builder) {
        this.locales = builder.locales;
        this.tags = builder.tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseSettings other = (BaseSettings) obj;
        return this.locales.equals(other.locales) && this.tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return (this.locales.hashCode() + 31) * 31 + this.tags.hashCode();
    }
}
