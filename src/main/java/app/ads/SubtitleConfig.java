package app.ads;

/**
 * One DVB subtitle service of a transport stream: its language, its subtitling type and the
 * initialization data (composition and ancillary page ids) its decoder needs.
 */
public final class SubtitleConfig {
    public final String sessionId;
    public final int type;
    public final byte[] keyword;

    public SubtitleConfig(String language, int type, byte[] initializationData) {
        this.sessionId = language;
        this.type = type;
        this.keyword = initializationData;
    }
}
