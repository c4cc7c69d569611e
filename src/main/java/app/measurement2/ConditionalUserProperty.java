package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable record of a conditional user property. */
public final class ConditionalUserProperty extends parcel.ParcelableBase {

  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
      new ConditionalUserPropertyCreator();

  public String name;

  public String path;

  public AttributeValue metadata;

  public long size;

  public boolean paused;

  public String contentType;

  public final EventInfo parts;

  public long offset;

  public EventInfo headers;

  public final EventInfo extras;

  public final long updated;

  public ConditionalUserProperty(
      String name,
      String path,
      AttributeValue metadata,
      long size,
      boolean paused,
      String contentType,
      EventInfo parts,
      long offset,
      EventInfo headers,
      long updated,
      EventInfo extras) {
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

  /**
   * Shallow copy: metadata, parts, headers and extras are shared with item, not duplicated.
   */
  public ConditionalUserProperty(ConditionalUserProperty item) {
    // Runs before any field is read, so item is checked first.
    Preconditions.MainThreadGuard.ParcelUtils.validateCopy(item);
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
    int start = Preconditions.MainThreadGuard.ParcelUtils.beginHeader(out);
    Preconditions.MainThreadGuard.ParcelUtils.writeString(out, 2, name, false);
    Preconditions.MainThreadGuard.ParcelUtils.writeString(out, 3, path, false);
    // Nested parcelables receive the caller's flags unchanged.
    Preconditions.MainThreadGuard.ParcelUtils.writeParcelable(out, 4, metadata, flags, false);
    // Primitive fields are written inline: header is (payload size << 16) | field id.
    out.writeInt(524293);
    out.writeLong(size);
    out.writeInt(262150);
    out.writeInt(paused ? 1 : 0);
    Preconditions.MainThreadGuard.ParcelUtils.writeString(out, 7, contentType, false);
    Preconditions.MainThreadGuard.ParcelUtils.writeParcelable(out, 8, parts, flags, false);
    out.writeInt(524297);
    out.writeLong(offset);
    Preconditions.MainThreadGuard.ParcelUtils.writeParcelable(out, 10, headers, flags, false);
    out.writeInt(524299);
    out.writeLong(updated);
    Preconditions.MainThreadGuard.ParcelUtils.writeParcelable(out, 12, extras, flags, false);
    // Closes the header opened at start; keep it after the last field.
    Preconditions.MainThreadGuard.ParcelUtils.finishHeader(out, start);
  }
}
