package app.ads;

public final class ValueApplier
  implements ValueCallback2
{
  public final AdRequestConfig2 source;
  
  public ValueApplier(AdRequestConfig2 paramAdRequestConfig2)
  {
    this.source = paramAdRequestConfig2;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((Listener2)paramObject).setEnabled(this.source.enabled);
  }
}
