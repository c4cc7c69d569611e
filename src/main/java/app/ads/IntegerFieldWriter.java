/*
 * Stateless callback that sends proxy a one-way transaction with code 1, using the parcel from
 * proxy.obtainParcel().
 */
package app.ads;

public final class IntegerFieldWriter implements ValueCallback2
{
    public static final IntegerFieldWriter INSTANCE = new IntegerFieldWriter();

    @Override
    public final void accept(Object obj)
    {
        BinderProxyBase proxy = (BinderProxyBase) obj;
        proxy.transactOneway(1, proxy.obtainParcel());
    }
}
