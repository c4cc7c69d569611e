/*
 * Declares list reads, object writes and field clears, each addressed by an object and a long
 * offset. Two shared instances, UNSAFE and SAFE, come from separate implementations.
 */
package app.ads;

import java.util.List;

public abstract class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeImpl();
    public static final UnsafeAccess SAFE = new SafeImpl();

    public abstract <L> List<L> getList(final Object object, final long n);

    public abstract <L> void putObject(final Object object, final Object object2, final long n);

    public abstract void clearField(final Object object, final long n);
}
