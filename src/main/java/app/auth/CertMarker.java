/*
 * Empty marker interface declaring no methods.
 */
package app.auth;

public interface CertMarker {
}
