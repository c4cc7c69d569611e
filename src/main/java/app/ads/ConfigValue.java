package app.ads;

/**
 * PreferenceMessage's sub-message (its field configValue). Its field descriptions are among the
 * hidden schema strings and no caller reads or writes its fields.
 */
public final class ConfigValue {
}
