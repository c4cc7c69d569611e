package app.ads;

/**
 * The stages of an ad request that are tracked as tasks; defaultTag names a stage's task when no
 * other tag is given.
 */
public enum ErrorHolder {
    BUILD_URL,
    CUSTOM_RENDER_ACK,
    CUSTOM_RENDER_SYN,
    GENERATE_SIGNALS,
    GMS_SIGNALS,
    HTTP,
    PRE_PROCESS,
    RENDERER,
    SERVER_TRANSACTION,
    SIGNALS,
    WEBVIEW_COOKIE;

    public final String defaultTag = name().toLowerCase(java.util.Locale.ROOT);
}
