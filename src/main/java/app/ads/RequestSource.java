package app.ads;

/**
 * The format's module of an ad request graph: RequestBuilder4 requires one before it builds the
 * request (RewardedRenderer hands its reward state). No caller reads a member of it.
 */
public class RequestSource {
}
