package app.ads;

/**
 * The base of an ad request's spec (AdStringRequestSpec, the request by ad string, extends it). No
 * caller in the tree reads a member of it.
 */
public abstract class AdRequestSpec {
}
