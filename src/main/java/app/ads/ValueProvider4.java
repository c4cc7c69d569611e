package app.ads;

public final class ValueProvider4 implements Supplier
{

   public final ConfigBundle2 source;


   @Override
   public final Object get()
   {
      return source.value;
   }

   public ValueProvider4(ConfigBundle2 source)
   {
      this.source = source;
   }
}
