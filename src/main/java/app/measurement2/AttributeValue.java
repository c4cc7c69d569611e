/*
 * Holds one attribute value together with its key, timestamp and label, keeping the value in
 * nullable long, double and string slots and parceling itself through AttributeValueCreator. The
 * general constructor is the one the creator calls when reading a parcel. The keyed constructor
 * and the EventRecord2 constructor build type 2 values from a plain Object.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.MainThreadGuard;
import app.ads.ParcelableBase;

public final class AttributeValue extends ParcelableBase {
  public static final Parcelable.Creator<AttributeValue> CREATOR = new AttributeValueCreator();
  public final int type;
  public final String key;
  public final long timestamp;
  public final Long longValue;
  public final Double doubleValue;
  public final String stringValue;
  public final String label;

  /**
   * AttributeValueCreator calls this with every decoded field. The floatValue argument counts only
   * for type 1, and the doubleValue argument only for other types. For example, type 1 with
   * floatValue 2.5f stores 2.5 and drops doubleValue.
   */
  public AttributeValue(int type, String key, long timestamp, Long longValue, Float floatValue,
      String stringValue, String label, Double doubleValue) {
    this.type = type;
    this.key = key;
    this.timestamp = timestamp;
    this.longValue = longValue;
    // Type 1 carried its number as a float; it is widened to a double.
    this.doubleValue = type == 1 ? (floatValue != null ? floatValue.doubleValue()
        : null) : doubleValue;
    this.stringValue = stringValue;
    this.label = label;
  }

  /**
   * Passes the key to checkNotEmpty and then fills a slot by the value's runtime class. An Integer
   * or a Float falls through to the IllegalArgumentException, while null leaves all three slots
   * null.
   */
  public AttributeValue(String key, long timestamp, Object value, String origin) {
    MainThreadGuard.ParcelUtils.checkNotEmpty(key);
    type = 2;
    this.key = key;
    this.timestamp = timestamp;
    this.label = origin;
    if (value == null) {
      longValue = null;
      doubleValue = null;
      stringValue = null;
    } else if (value instanceof Long) {
      this.longValue = (Long) value;
      this.doubleValue = null;
      this.stringValue = null;
    } else if (value instanceof String) {
      this.longValue = null;
      this.doubleValue = null;
      this.stringValue = ((String) value);
    } else if (value instanceof Double) {
      this.longValue = null;
      this.doubleValue = ((Double) value);
      this.stringValue = null;
    } else {
      throw new IllegalArgumentException("User attribute given of un-supported type");
    }
  }

  /**
   * Uses the record's target as the key and its params as the value; the record's name is not
   * kept.
   */
  public AttributeValue(EventRecord2 record) {
    this(record.target, record.timestamp, record.params, record.origin);
  }

  /**
   * Returns the first non-null slot in the order long, double, string, so a value holding both a
   * long and a double reports the long.
   */
  public final Object getValue() {
    if (longValue != null) {
      return longValue;
    }
    if (doubleValue != null) {
      return doubleValue;
    }
    if (stringValue != null) {
      return stringValue;
    }
    return null;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    AttributeValueCreator.writeValue(this, dest, flags);
  }
}
