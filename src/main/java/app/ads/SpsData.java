package app.ads;

/**
 * What an H.264 sequence parameter set tells (ExoPlayer's NalUnitUtil.SpsData, the members
 * AvcConfig reads): buffer, offset and length are the profile_idc, the constraint flags byte and
 * the level_idc (CodecUtil.buildCodecs makes the "avc1." codec string of them), then the picture's
 * width and height in pixels after cropping and its pixel aspect ratio.
 */
public final class SpsData {
    public final int buffer;
    public final int offset;
    public final int length;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;

    public SpsData(int profileIdc, int constraintsFlags, int levelIdc, int width, int height, float pixelAspectRatio) {
        this.buffer = profileIdc;
        this.offset = constraintsFlags;
        this.length = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
    }
}
