/*
 * Deprecated empty interface; implementing it adds no methods to provide.
 */
package app.ads.adapter;

@Deprecated
public interface DeprecatedAdTag
{
}
