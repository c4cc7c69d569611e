/*
 * Declares no members, so implementing it only adds the type.
 */
package app.ads;

public interface Marker2 {}
