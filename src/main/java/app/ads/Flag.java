/*
 * Typed configuration flag with a numeric id, a name and a default value. Every instance registers
 * itself in ServiceRegistry2's primary list from the constructor, and get() asks the tertiary
 * service for the current value. Subclasses define how the value is read from a Bundle, JSON or
 * SharedPreferences and written back to preferences.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Flag<T> {
    public final int id;
    public final String name;
    public final T value;

    /**
     * This is the only constructor, so every subclass must call it and no flag escapes
     * registration.
     */
    public Flag(int id, String name, Object value) {
        this.id = id;
        this.name = name;
        // Unchecked cast: a value of the wrong type is stored here and only fails when it is later
        // read as T.
        this.value = (T) value;
        ServiceRegistry2.INSTANCE.primary.list.add(this);
    }
    public static Flag<Integer> createInt(int id, String name, int value) {
        return new IntegerFlag(name, value);
    }
    public static Flag<Long> createLong(int id, String name, long value) {
        return new LongFlag(name, value);
    }
    public static Flag<Boolean> createBoolean(int id, String name, Boolean value) {
        return new BooleanFlag(id, name, value);
    }
    public static Flag<String> createString(int id, String name, String value) {
        return new StringFlag(name, value);
    }
    public static Flag<Float> createFloat(int id, String name, float value) {
        return new FloatFlag(name, value);
    }
    /**
     * Built with a null default and added to experimentIdFlags as well as the general list, so it
     * ends up in both.
     */
    public static Flag createExperimentId(int id) {
        StringFlag flag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
        ServiceRegistry2.INSTANCE.primary.experimentIdFlags.add(flag);
        return flag;
    }
    /** The flag's current value, as the ads flag reader (ServiceRegistry2's tertiary service) gives it. */
    public final T get() {
        return ServiceRegistry2.INSTANCE.tertiary.get(this);
    }

    public abstract T readFromBundle(Bundle bundle);
    public abstract T readFromJson(JSONObject jSONObject);
    public abstract T readFromPrefs(SharedPreferences sharedPreferences);
    public abstract void writePref(SharedPreferences.Editor editor, T t);
}
