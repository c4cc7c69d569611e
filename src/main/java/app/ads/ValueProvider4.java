/*
 * Supplies source.value from the ConfigBundle2 and reads the field again on each provide call.
 */
package app.ads;

public final class ValueProvider4 implements Provider2
{

   public final ConfigBundle2 source;


   @Override
   public final Object provide()
   {
      return source.value;
   }

   public ValueProvider4(ConfigBundle2 source)
   {
      this.source = source;
   }
}
