/*
 * Empty marker interface; implementing it adds only a type tag.
 */
package api.internal;

public interface Marker {
}
