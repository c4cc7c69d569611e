/*
 * Maps any load result to the shared null future, ignoring its contents; a single shared instance
 * is exposed.
 */
package app.ads;

public final class ConstantResultMapper
implements Filter {
    public static final ConstantResultMapper INSTANCE = new ConstantResultMapper();

    @Override
    public final Deferred apply(Object object) {
        LoadResult loadResult = (LoadResult)object;
        return FutureChainBuilder.NULL_FUTURE;
    }
}
