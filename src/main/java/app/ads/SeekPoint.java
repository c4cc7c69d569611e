package app.ads;

/** A seek target: a media time and the byte position in the stream at which it can be read. */
public final class SeekPoint {
  public final long timeUs;
  public final long position;

  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SeekPoint other = (SeekPoint) object;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    return 31 * (int) timeUs + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
