package app.ads;

/**
 * The value type AdEventRecord's CONVERTER turns list elements to (a protobuf enum whose values are
 * hidden in the first commit's schema); no caller reads a member of it.
 */
public interface EventCategory {}
