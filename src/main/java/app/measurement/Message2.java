/*
 * Marker type that joins MessageLite with Cloneable and adds no members.
 */
package app.measurement;

public interface Message2 extends Cloneable, MessageLite {
}
