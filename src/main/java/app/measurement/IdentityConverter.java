/*
 * Flag whose parse returns its argument unchanged, null included, with no conversion or checking.
 */
package app.measurement;

import javax.annotation.Nullable;

public final class IdentityConverter extends Flag {
    public IdentityConverter(FlagConfig flag, String str, String defaultValue) {
        super(flag, str, defaultValue);
    }

    @Override
    @Nullable
    public final Object parse(Object object) {
        return object;
    }
}
