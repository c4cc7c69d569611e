/*
 * Declares no members, so implementing it adds only a type.
 */
package app.ads;

public interface Marker {}
