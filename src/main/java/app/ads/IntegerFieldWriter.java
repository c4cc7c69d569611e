package app.ads;

public final class IntegerFieldWriter implements ValueCallback2
{
    public static final IntegerFieldWriter INSTANCE = new IntegerFieldWriter();

    @Override
    public final void accept(Object obj)
    {
        BinderProxyBase proxy = (RemoteServiceProxy) obj;
        proxy.transactOneway(1, proxy.obtainParcel());
    }
}
