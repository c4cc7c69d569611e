/*
 * Final-field record of an upload's key, descriptive strings, sizes, progress counters, flags and
 * storage location. It is written to a Parcel as tagged fields between beginHeader and
 * finishHeader, and CREATOR reads it back. The two constructors differ: the first checks the key
 * with checkNotEmpty, maps an empty title to null and fixes label at null; the second assigns
 * every argument as given, label included.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import app.ads.ParcelableBase;

public final class ParcelableRecord extends ParcelableBase {

  public static final Parcelable.Creator<ParcelableRecord> CREATOR =
      new ConfigParcelCreator();

  public final String uploadKey;

  public final String title;

  public final String url;

  public final String token;

  public final long expires;

  public final long size;

  public final String mimeType;

  public final boolean wifiOnly;

  public final boolean encrypted;

  public final long created;

  public final String hash;

  public final long chunkOffset;

  public final long total;

  public final int attempts;

  public final boolean resumable;

  public final boolean completed;

  public final String etag;

  public final Boolean deleted;

  public final long modified;

  public final List chunks;

  public final String label;

  public final String region;

  public final String bucket;

  public final String folder;

  /**
   * created is the fourth parameter here but the tenth in the other overload, so positional calls
   * must match the order of the chosen constructor.
   */
  public ParcelableRecord(
      String uploadKey,
      String title,
      String url,
      long created,
      String token,
      long expires,
      long size,
      String mimeType,
      boolean wifiOnly,
      boolean encrypted,
      String hash,
      long chunkOffset,
      long total,
      int attempts,
      boolean resumable,
      boolean completed,
      String etag,
      Boolean deleted,
      long modified,
      List chunks,
      String region,
      String bucket,
      String folder) {
    MainThreadGuard.ParcelUtils.checkNotEmpty(uploadKey);
    this.uploadKey = uploadKey;
    // TextUtils.isEmpty is true for both null and "", so either one stores null, while "Docs"
    // stays "Docs".
    this.title = TextUtils.isEmpty(title) ? null : title;
    this.url = url;
    this.created = created;
    this.token = token;
    this.expires = expires;
    this.size = size;
    this.mimeType = mimeType;
    this.wifiOnly = wifiOnly;
    this.encrypted = encrypted;
    this.hash = hash;
    this.chunkOffset = chunkOffset;
    this.total = total;
    this.attempts = attempts;
    this.resumable = resumable;
    this.completed = completed;
    this.etag = etag;
    this.deleted = deleted;
    this.modified = modified;
    this.chunks = chunks;
    // This overload has no label parameter, so field 24 is always written as a null string.
    this.label = null;
    this.region = region;
    this.bucket = bucket;
    this.folder = folder;
  }

  /**
   * No checks run here, so an empty key or an empty title is stored unchanged.
   */
  public ParcelableRecord(
      String key,
      String title,
      String url,
      String token,
      long expires,
      long size,
      String mimeType,
      boolean wifiOnly,
      boolean encrypted,
      long created,
      String hash,
      long offset,
      long total,
      int attempts,
      boolean resumable,
      boolean isCompleted,
      String etag,
      Boolean deleted,
      long modified,
      List uploadChunks,
      String label,
      String region,
      String bucket,
      String folder) {
    this.uploadKey = key;
    this.title = title;
    this.url = url;
    this.created = created;
    this.token = token;
    this.expires = expires;
    this.size = size;
    this.mimeType = mimeType;
    this.wifiOnly = wifiOnly;
    this.encrypted = encrypted;
    this.hash = hash;
    this.chunkOffset = offset;
    this.total = total;
    this.attempts = attempts;
    this.resumable = resumable;
    this.completed = isCompleted;
    this.etag = etag;
    this.deleted = deleted;
    this.modified = modified;
    this.chunks = uploadChunks;
    this.label = label;
    this.region = region;
    this.bucket = bucket;
    this.folder = folder;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // start must reach finishHeader once every field has been written.
    int start = MainThreadGuard.ParcelUtils.beginHeader(out);
    MainThreadGuard.ParcelUtils.writeString(out, 2, uploadKey, false);
    MainThreadGuard.ParcelUtils.writeString(out, 3, title, false);
    MainThreadGuard.ParcelUtils.writeString(out, 4, url, false);
    MainThreadGuard.ParcelUtils.writeString(out, 5, token, false);
    // Primitive fields are written inline: header is (payload size << 16) | field id.
    out.writeInt(524294);
    // 524294 = (8 << 16) | 6, so expires is field 6 with 8 bytes; 524295 below puts size at id 7.
    out.writeLong(expires);
    out.writeInt(524295);
    out.writeLong(size);
    MainThreadGuard.ParcelUtils.writeString(out, 8, mimeType, false);
    // 262153 = (4 << 16) | 9; booleans are written as a 4-byte int, 1 for true and 0 for false.
    out.writeInt(262153);
    out.writeInt(wifiOnly ? 1 : 0);
    out.writeInt(262154);
    out.writeInt(encrypted ? 1 : 0);
    // created is always field 11, written between encrypted and hash, whatever its place in either
    // constructor.
    out.writeInt(524299);
    out.writeLong(created);
    MainThreadGuard.ParcelUtils.writeString(out, 12, hash, false);
    out.writeInt(524301);
    out.writeLong(chunkOffset);
    out.writeInt(524302);
    out.writeLong(total);
    // attempts, id 15, is written as the raw int.
    out.writeInt(262159);
    out.writeInt(attempts);
    out.writeInt(262160);
    out.writeInt(resumable ? 1 : 0);
    // 262162 = (4 << 16) | 18, so completed takes id 18 and no field uses 17; likewise etag's 19
    // is followed by deleted's 21.
    out.writeInt(262162);
    out.writeInt(completed ? 1 : 0);
    MainThreadGuard.ParcelUtils.writeString(out, 19, etag, false);
    // A null deleted writes neither header nor value, so field 21 is absent rather than false;
    // 262165 = (4 << 16) | 21.
    if (deleted != null) {
      out.writeInt(262165);
      out.writeInt(deleted.booleanValue() ? 1 : 0);
    }
    // 524310 = (8 << 16) | 22, the header for modified.
    out.writeInt(524310);
    out.writeLong(modified);
    // chunks, id 23, is written as a list of strings.
    MainThreadGuard.ParcelUtils.writeStringList(out, 23, chunks, false);
    MainThreadGuard.ParcelUtils.writeString(out, 24, label, false);
    MainThreadGuard.ParcelUtils.writeString(out, 25, region, false);
    MainThreadGuard.ParcelUtils.writeString(out, 26, bucket, false);
    MainThreadGuard.ParcelUtils.writeString(out, 27, folder, false);
    MainThreadGuard.ParcelUtils.finishHeader(out, start);
  }
}
