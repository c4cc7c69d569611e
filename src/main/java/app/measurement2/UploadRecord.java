package app.measurement2;

/** A screen as the screen tracker records it: name, class, id; uploading once an event carried it. */
public final class UploadRecord {
  public final String screenName;
  public final String screenClass;
  public final long screenId;
  /**
   * Only mutable field; both constructors start it false.
   */
  public boolean uploading;
  public final boolean compressed;
  public final long offset;

  /**
   * Shorthand for an uncompressed record starting at offset 0.
   */
  public UploadRecord(String screenName, String screenClass, long screenId) {
    this(screenName, screenClass, screenId, false, 0);
  }

  public UploadRecord(String screenName, String screenClass, long screenId, boolean compressed, long offset) {
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.screenId = screenId;
    this.uploading = false;
    this.compressed = compressed;
    this.offset = offset;
  }
}
