/*
 * Holds one conditional user property in eleven fields and writes them to a Parcel as tagged
 * fields with ids 2 to 12, between beginHeader and finishHeader. CREATOR rebuilds instances from a
 * parcel. Both constructors only assign references, so ConsentRequest and AttributeValue objects
 * are shared with the caller or the source instance, not copied.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable record of a conditional user property. */
public final class ConditionalUserProperty extends app.ads.ParcelableBase {

  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
      new ConditionalUserPropertyCreator();

  public String name;

  public String path;

  public AttributeValue metadata;

  public long size;

  public boolean paused;

  public String contentType;

  public final ConsentRequest parts;

  public long offset;

  public ConsentRequest headers;

  public final ConsentRequest extras;

  public final long updated;

  /**
   * Parameters follow the parcel id order, so updated (id 11) comes before extras (id 12).
   */
  public ConditionalUserProperty(
      String name,
      String path,
      AttributeValue metadata,
      long size,
      boolean paused,
      String contentType,
      ConsentRequest parts,
      long offset,
      ConsentRequest headers,
      long updated,
      ConsentRequest extras) {
    this.name = name;
    this.path = path;
    this.metadata = metadata;
    this.size = size;
    this.paused = paused;
    this.contentType = contentType;
    this.parts = parts;
    this.offset = offset;
    this.headers = headers;
    this.updated = updated;
    this.extras = extras;
  }

  public ConditionalUserProperty(ConditionalUserProperty item) {
    // item is checked before any field is read, and the copy that follows is shallow.
    MainThreadGuard.ParcelUtils.checkNotNull(item);
    name = item.name;
    path = item.path;
    metadata = item.metadata;
    size = item.size;
    paused = item.paused;
    contentType = item.contentType;
    parts = item.parts;
    offset = item.offset;
    headers = item.headers;
    updated = item.updated;
    extras = item.extras;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The value returned here must be passed to finishHeader after the last field is written.
    int start = MainThreadGuard.ParcelUtils.beginHeader(out);
    MainThreadGuard.ParcelUtils.writeString(out, 2, name, false);
    MainThreadGuard.ParcelUtils.writeString(out, 3, path, false);
    MainThreadGuard.ParcelUtils.writeParcelable(out, 4, metadata, flags, false);
    // Primitive fields are written inline: header is (payload size << 16) | field id.
    out.writeInt(524293);
    // 524293 = (8 << 16) | 5, so size is field 5 with an 8-byte payload.
    out.writeLong(size);
    // 262150 = (4 << 16) | 6, so paused goes out as a 4-byte int, 1 for true or 0 for false.
    out.writeInt(262150);
    out.writeInt(paused ? 1 : 0);
    MainThreadGuard.ParcelUtils.writeString(out, 7, contentType, false);
    MainThreadGuard.ParcelUtils.writeParcelable(out, 8, parts, flags, false);
    // The same rule gives 524297 and 524299: ids 9 and 11, 8 bytes each.
    out.writeInt(524297);
    out.writeLong(offset);
    MainThreadGuard.ParcelUtils.writeParcelable(out, 10, headers, flags, false);
    out.writeInt(524299);
    out.writeLong(updated);
    MainThreadGuard.ParcelUtils.writeParcelable(out, 12, extras, flags, false);
    MainThreadGuard.ParcelUtils.finishHeader(out, start);
  }
}
