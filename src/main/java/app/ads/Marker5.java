/*
 * Empty interface. Implementing it adds no methods, only a type tag.
 */
package app.ads;

public interface Marker5 {
}
