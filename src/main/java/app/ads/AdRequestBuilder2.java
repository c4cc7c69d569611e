/*
 * A mutable builder that gathers the fields of a TrackFormat, either copied from an existing
 * TrackFormat or starting from sentinel defaults. Each setter changes this instance and returns
 * it, so calls can be chained before build hands the builder to the TrackFormat constructor.
 */
package app.ads;

import java.util.List;

public final class AdRequestBuilder2 {
    public String contentUrl;
    public String mediationName;
    public float density;
    public int scale;
    public int heightPixels;
    public int colorMode;
    public String requestId;
    public ColorInfo metadata;
    public String targetName;
    public byte[] payload;
    public int importance;
    public int flags;
    public int offset;
    public List<byte[]> keywords;
    public int rotation;
    public int maxAttempts;
    public String sessionId;
    public int sequence;
    public SortedItemSet location;
    public int orientation;
    public long expiryTime;
    public String adUnitId;
    public int priority;
    public int anchorIndex;
    public int timeoutMillis;
    public int retryCount;
    public int widthPixels;
    public float alpha;
    public ElementArray trackingInfo;

    /**
     * Each builder field takes one TrackFormat field, and the names do not line up: v.width is
     * stored in flags, v.height in widthPixels and v.bitrate in timeoutMillis. References such as
     * keywords, location and payload are assigned, not copied.
     */
    public AdRequestBuilder2(TrackFormat v) {
        this.requestId = v.id;
        this.adUnitId = v.label;
        this.sessionId = v.language;
        this.orientation = v.selectionFlags;
        this.anchorIndex = v.channelCount;
        this.scale = v.sampleRate;
        this.contentUrl = v.containerMime;
        this.trackingInfo = v.drmInitData;
        this.targetName = v.sampleMime;
        this.mediationName = v.codecs;
        this.timeoutMillis = v.bitrate;
        this.keywords = v.initData;
        this.location = v.metadata;
        this.expiryTime = v.subsampleOffsetUs;
        this.flags = v.width;
        this.widthPixels = v.height;
        this.density = v.frameRate;
        this.importance = v.rotationDegrees;
        this.alpha = v.pixelAspectRatio;
        this.payload = v.projectionData;
        this.priority = v.stereoMode;
        this.metadata = v.colorInfo;
        this.maxAttempts = v.cryptoType;
        this.heightPixels = v.encoderDelay;
        this.retryCount = v.encoderPadding;
        this.colorMode = v.accessibilityFlags;
        this.rotation = v.sampleOffset;
        this.offset = v.maxOutputChannels;
        this.sequence = v.hashSeedFlag;
    }

    /**
     * Unset ints and density default to -1, expiryTime to Long.MAX_VALUE and alpha to 1. The
     * String, array and object fields stay null, and importance, colorMode, rotation and
     * orientation stay 0.
     */
    public AdRequestBuilder2() {
        this.anchorIndex = -1;
        this.scale = -1;
        this.timeoutMillis = -1;
        this.expiryTime = Long.MAX_VALUE;
        this.flags = -1;
        this.widthPixels = -1;
        this.density = -1;
        this.alpha = 1;
        this.priority = -1;
        this.maxAttempts = -1;
        this.heightPixels = -1;
        this.retryCount = -1;
        this.offset = -1;
        this.sequence = 0;
    }

    public final AdRequestBuilder2 setPriority(int v) {
        this.priority = v;
        return this;
    }

    /**
     * Stores v in alpha, the field filled from pixelAspectRatio; the scale field is left
     * unchanged.
     */
    public final AdRequestBuilder2 setScale(float v) {
        this.alpha = v;
        return this;
    }

    /**
     * Stores v in expiryTime, the field copied from subsampleOffsetUs, which defaults to
     * Long.MAX_VALUE.
     */
    public final AdRequestBuilder2 setTimeoutMillis(long v) {
        this.expiryTime = v;
        return this;
    }

    public final AdRequestBuilder2 setFlags(int v) {
        this.flags = v;
        return this;
    }

    public final AdRequestBuilder2 setLocation(SortedItemSet v) {
        this.location = v;
        return this;
    }

    public final AdRequestBuilder2 setPayload(byte[] v) {
        this.payload = v;
        return this;
    }

    public final AdRequestBuilder2 setMediationName(String v) {
        this.mediationName = v;
        return this;
    }

    /**
     * The id is kept as its decimal string, so setRequestId(42) stores "42".
     */
    public final AdRequestBuilder2 setRequestId(int v) {
        this.requestId = Integer.toString(v);
        return this;
    }

    public final AdRequestBuilder2 setImportance(int v) {
        this.importance = v;
        return this;
    }

    public final AdRequestBuilder2 setWidthPixels(int v) {
        this.widthPixels = v;
        return this;
    }

    public final AdRequestBuilder2 setKeywords(List<byte[]> v) {
        this.keywords = v;
        return this;
    }

    public final AdRequestBuilder2 setMetadata(ColorInfo v) {
        this.metadata = v;
        return this;
    }

    public final AdRequestBuilder2 setTargetName(String v) {
        this.targetName = v;
        return this;
    }

    public final AdRequestBuilder2 setSessionId(String v) {
        this.sessionId = v;
        return this;
    }

    /**
     * Passes the builder itself to the TrackFormat constructor, so build uses whatever the fields
     * hold at that moment.
     */
    public final TrackFormat build() {
        return new TrackFormat(this);
    }
}
