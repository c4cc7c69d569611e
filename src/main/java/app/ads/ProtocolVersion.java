/*
 * Mutable holder for a version number whose field starts at 2.
 */
package app.ads;

public final class ProtocolVersion {
	public int version = 2;
}
