/*
 * Fixes getDefaultFlags at 0 and isSingle at true for ByteString subclasses, leaving canMerge to
 * them.
 */
package app.ads;

public abstract class AbstractMergeStrategy extends ByteString {
    @Override
    public final int getDefaultFlags() {
        return 0;
    }

    public abstract boolean canMerge(ByteString other, int flags1, int flags2);

    @Override
    public final boolean isSingle() {
        return true;
    }
}
