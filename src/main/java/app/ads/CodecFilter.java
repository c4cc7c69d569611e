/*
 * Predicate that returns 1 for decoders whose name starts with "OMX.google" and 0 for every other
 * decoder.
 */
package app.ads;

public final class CodecFilter implements Predicate {
    public static final CodecFilter INSTANCE = new CodecFilter();

    @Override
    public final int matches(Object obj) {
        DecoderInfo info = (DecoderInfo) obj;
        int level = BuildInfo.SDK_INT;
        return !info.name.startsWith("OMX.google") ? 0 : 1;
    }
}
