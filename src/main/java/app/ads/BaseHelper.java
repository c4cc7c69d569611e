package app.ads;

/**
 * The base RequestHelper (the loaded app open ad TaggedAdapter hands on) extends; RequestHelper
 * implements no method of it and calls no member of it.
 */
public abstract class BaseHelper {
}
