/*
 * Declares an empty interface with no members.
 */
package app.ads;

public interface Marker4 {}
