package app.ads;

/**
 * SettingsMessage4's header sub-message (its field header). Its field descriptions are among the
 * hidden schema strings and no caller reads or writes its fields.
 */
public final class SettingsHeader {
}
