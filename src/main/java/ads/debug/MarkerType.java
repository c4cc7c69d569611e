/*
 * Generic marker interface with no methods; T adds no members.
 */
package ads.debug;

public interface MarkerType<T> {
}
