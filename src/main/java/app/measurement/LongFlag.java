/*
 * Parses a flag's raw string as a base-10 long. A string that does not parse is logged with the
 * flag name and turns into a null result.
 */
package app.measurement;

import android.util.Log;

import javax.annotation.Nullable;

import util.text.TextUtils2;

public final class LongFlag extends Flag {

    public LongFlag(FlagConfig config, String name, Long defaultValue) {

        super(config, name, defaultValue);
    }

    @Nullable
    @Override
    public final Object parse(Object value) {

        Long result;
        try {
            // Long.parseLong accepts an optional sign. Text out of range, such as
            // 9223372036854775808, throws NumberFormatException and ends up in the catch. A value
            // that is not a String throws ClassCastException, which is not caught.
            result = Long.parseLong((String) value);
        } catch (NumberFormatException e) {

            String name = getName();

            Log.e(
                    "PhenotypeFlag",
                    TextUtils2.newConcatThree("Invalid long value for ", name, ": ")
                            .append((String) value)
                            .toString());

            result = null;
        }

        return result;
    }
}
