/*
 * Turns a flag's raw text into a Boolean by testing it against a true pattern and then a false
 * pattern. If neither matches, it logs an error that names the flag and the bad text, and returns
 * null.
 */
package app.measurement;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import util.text.TextUtils2;

public final class BooleanFlag2 extends Flag {

    public BooleanFlag2(FlagConfig config, String name, Boolean defaultValue) {

        super(config, name, defaultValue);
    }

    @Nullable
    @Override
    public final Object parse(Object value) {

        Boolean result;

        Pattern p1 = BooleanPatterns.TRUE_PATTERN;
        // The value is cast to CharSequence, so a value of any other type throws
        // ClassCastException. matches() needs the whole text to fit the pattern, not just a
        // prefix.
        Matcher m1 = p1.matcher((CharSequence) value);

        if (m1.matches()) {

            result = Boolean.TRUE;

        } else {

            Pattern p2 = BooleanPatterns.FALSE_PATTERN;
            Matcher m2 = p2.matcher((CharSequence) value);

            // This is reached only when the true pattern failed, so text that fits both patterns
            // comes out TRUE.
            if (m2.matches()) {

                result = Boolean.FALSE;

            } else {

                String name = getName();

                Log.e(
                        "PhenotypeFlag",
                        TextUtils2.newConcatThree("Invalid boolean value for ", name, ": ")
                                .append((String) value)
                                .toString());

                result = null;
            }
        }

        return result;
    }
}
