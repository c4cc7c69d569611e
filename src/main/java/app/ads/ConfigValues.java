package app.ads;

public interface ConfigValues {
  /** Whether CounterState.rollback may undo a counted request of the session. */
  FlagValue<Boolean> rollbackEnabled = FlagValue.ofBoolean("gads:session_request_rollback_enabled", false);

  Boolean getBoolean(String key, boolean defaultValue);

  Double getDouble(String key, double defaultValue);

  Long getLong(String key, long defaultValue);

  String getString(String key, String defaultValue);
}
