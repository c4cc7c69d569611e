package app.measurement2;

/** Value object describing an upload entry. */
public final class UploadRecord {
  public final String name;
  public final String path;
  public final long length;
  /**
   * Only mutable field; both constructors start it false.
   */
  public boolean uploading;
  public final boolean compressed;
  public final long offset;

  /**
   * Shorthand for an uncompressed record starting at offset 0.
   */
  public UploadRecord(String name, String path, long length) {
    this(name, path, length, false, 0);
  }

  public UploadRecord(String name, String path, long length, boolean compressed, long offset) {
    this.name = name;
    this.path = path;
    this.length = length;
    this.uploading = false;
    this.compressed = compressed;
    this.offset = offset;
  }
}
