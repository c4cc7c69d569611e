package app.ads;

/**
 * Holds a kind and a start time, along with two timestamps that begin at the start time.
 *
 *
 */
public final class Counter2
{

   /**
    * The start time given at construction.
    */
   public final long startTime;

   public volatile long lastAccess;

   public final int kind;

   public Counter2(final int kind, final long time)
   {
      this.kind = kind;

      startTime = time;
      lastUpdate = time;
      lastAccess = time;
   }

   public volatile long lastUpdate;

}
