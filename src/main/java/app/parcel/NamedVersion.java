package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.ToStringHelper;
import app.ads.ParcelableBase;

import java.util.Arrays;

/**
 * A named and versioned entity.
 */
public class NamedVersion extends ParcelableBase {
  public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NamedVersion) {
      final NamedVersion other = (NamedVersion) obj;
      // Equality uses the name (null equals null) and the effective version, so ("a", 5, -1)
      // equals ("a", 5L).
      return ((this.name != null && this.name.equals(other.name))
          || (this.name == null && other.name == null))
          && ((getVersion() == other.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same name and effective version that equals compares.
    return Arrays.hashCode(new Object[] { name, getVersion() });
  }

  @Override
  public final String toString() {
    final ToStringHelper toStringHelper = new ToStringHelper(this);
    toStringHelper.add("name", name);
    toStringHelper.add("version", getVersion());
    return toStringHelper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int dataStart = app.ads.ParcelUtils.beginWrite(parcel);
    app.ads.ParcelUtils.writeString(parcel, 1, name, false);
    // Field 2 header (4-byte int), then the deprecated legacy version
    parcel.writeInt(262146);
    parcel.writeInt(legacyVersion);
    // Field 3 header (8-byte long), then the version
    parcel.writeInt(524291);
    // Writes the effective version, so a -1 version with legacy 7 reads back as version 7.
    parcel.writeLong(getVersion());
    app.ads.ParcelUtils.finishWrite(parcel, dataStart);
  }

  /**
   * The legacy int version, used when {@link #version} is -1.
   */
  @Deprecated public final int legacyVersion;
  /**
   * The name.
   */
  public final String name;
  /**
   * The version as a long, or -1 to fall back to {@link #legacyVersion}.
   */
  public final long version;

  /**
   * Constructor.
   *
   * @param name the name.
   * @param legacyVersion the legacy int version.
   * @param version the long version, or -1 to use legacyVersion.
   */
  public NamedVersion(String name, int legacyVersion, long version) {
    this.name = name;
    this.legacyVersion = legacyVersion;
    this.version = version;
  }

  /**
   * Constructor, without legacy version.
   */
  public NamedVersion(String name, long version) {
    this.name = name;
    this.version = version;
    // With both at -1, getVersion returns -1 when version is -1.
    this.legacyVersion = -1;
  }

  /**
   * Gets the version, falling back to the legacy version when the long version is -1.
   */
  public long getVersion() {
    if (version == -1) {
      return legacyVersion;
    }
    return version;
  }
}
