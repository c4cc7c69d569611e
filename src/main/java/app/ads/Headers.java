package app.ads;

/**
 * The response a ResponseData carries beside its extras map. ResponseData only keeps it and
 * reads no member of it.
 */
public final class Headers {
}
