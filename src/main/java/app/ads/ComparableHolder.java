/*
 * Holds one value; compareTo always throws a NullPointerException.
 */
package app.ads;

public final class ComparableHolder implements Comparable
{
   public Object value;

   @Override
   public final int compareTo(Object other)
   {
      throw null;
   }
}
