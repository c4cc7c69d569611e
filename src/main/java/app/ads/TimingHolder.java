/*
 * Keeps a time source and a first and a last timestamp, both starting at -1L rather than 0.
 */
package app.ads;

public final class TimingHolder {
   public final TimeSourceProvider source;
   public long firstTimestamp;
   public long lastTimestamp;

   public TimingHolder(TimeSourceProvider source) {
      this.source = source;
      this.firstTimestamp = -1L;
      this.lastTimestamp = -1L;
   }
}
