/*
 * Flag that holds a double under one fixed flag name and parses the stored string form into a
 * Double.
 */
package app.measurement;

import android.util.Log;
import javax.annotation.Nullable;
import util.text.TextUtils2;

public final class DoubleFlag extends Flag {
    public DoubleFlag(FlagConfig flagConfig, Double d) {
        super(flagConfig, "measurement.test.double_flag", d);
    }

    @Override
    @Nullable
    public final Object parse(Object obj) {
        Double d;
        // Text that is not a valid double is logged with the flag name and the bad text, and parse
        // then returns null instead of throwing. For example, "1.5" gives 1.5, while "abc" gives
        // null.
        try {
            d = Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", TextUtils2.newConcatThree("Invalid double value for ", super.getName(), ": ").append((String) obj).toString());
            d = null;
        }
        return d;
    }
}
