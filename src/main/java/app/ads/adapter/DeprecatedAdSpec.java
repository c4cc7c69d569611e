/*
 * Deprecated interface that declares nothing and serves only as a type marker.
 */
package app.ads.adapter;

@Deprecated
public interface DeprecatedAdSpec
{
}
