/*
 * Callback that copies the enabled flag of its stored Identifier onto each Listener2 passed to
 * accept, reading the flag at call time.
 */
package app.ads;

public final class ValueApplier
  implements ValueCallback2
{
  public final Identifier source;
  
  public ValueApplier(Identifier paramAdRequestConfig2)
  {
    this.source = paramAdRequestConfig2;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((Listener2)paramObject).setEnabled(this.source.enabled);
  }
}
