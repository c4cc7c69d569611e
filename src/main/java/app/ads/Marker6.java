/*
 * Empty interface that declares no members.
 */
package app.ads;

public interface Marker6 {
}
