/*
 * Deprecated marker interface with no members, so implementers take on no obligations.
 */
package app.ads.adapter;

@Deprecated
public interface DeprecatedAdHook
{
}
