package app.ads;

public interface ConfigValues {
  Boolean getBoolean(String key, boolean defaultValue);

  Double getDouble(String key, double defaultValue);

  Long getLong(String key, long defaultValue);

  String getString(String key, String defaultValue);
}
