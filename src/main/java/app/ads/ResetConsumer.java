/*
 * Stateless listener that sets the value inside the received ValueHolder to null; any other event
 * type fails the cast.
 */
package app.ads;

public final class ResetConsumer
  implements Listener
{
  public static final ResetConsumer INSTANCE = new ResetConsumer();
  
  @Override
  public final void onEvent(Object paramObject)
  {
    ValueHolder localValueHolder = (ValueHolder)paramObject;
    localValueHolder.value.setValue(null);
  }
}
