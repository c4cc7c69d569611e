package app.ads;

/**
 * A class that represents a Flag value: its name, its default value and its value type
 * (1 boolean, 2 long, 3 double, 4 string).
 */
public class FlagValue<T> {

  public final String flagName;
  public final T defaultValue;
  public final int valueType;

  /** Returns the configured value, or the default value when no config values are set. */
  public final T getValue() {
    ConfigValues configValues = FlagHolder.configValues.get();
    if (configValues == null) {
      if (FlagHolder.callback.get() != null) {
        FlagHolder.callback.get().invoke();
      }
      return defaultValue;
    } else {
      switch (valueType) {
        case 1:
          return (T) configValues.getBoolean(flagName, (Boolean) defaultValue);
        case 2:
          return (T) configValues.getLong(flagName, (Long) defaultValue);
        case 3:
          return (T) configValues.getDouble(flagName, (Double) defaultValue);
        case 4:
        default:
          return (T) configValues.getString(flagName, (String) defaultValue);
      }
    }
  }

  public FlagValue(String flagName, T defaultValue, int valueType) {
    this.flagName = flagName;
    this.defaultValue = defaultValue;
    this.valueType = valueType;
  }

  /** Create a double FlagValue */
  public static FlagValue<Double> ofDouble(String flagName, double defaultValue) {
    return new FlagValue<>(flagName, defaultValue, 3);
  }

  /** Create a String FlagValue */
  public static FlagValue<String> ofString(String flagName, String defaultValue) {
    return new FlagValue<>(flagName, defaultValue, 4);
  }

  /** Create a Long FlagValue */
  public static FlagValue<Long> ofLong(String flagName, long defaultValue) {
    return new FlagValue<>(flagName, defaultValue, 2);
  }

  /** Create a Boolean FlagValue */
  public static FlagValue<Boolean> ofBoolean(String flagName, boolean defaultValue) {
    return new FlagValue<>(flagName, defaultValue, 1);
  }
}
