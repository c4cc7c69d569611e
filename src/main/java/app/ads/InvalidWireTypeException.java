/*
 * Thrown when a protocol message tag carries an invalid wire type.
 */
package app.ads;

public final class InvalidWireTypeException extends ProtoException {
  public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
  }
}
