package app.ads;

/** A string handed on as a value object. */
public final class StringValue {
  public final String value;

  public StringValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
