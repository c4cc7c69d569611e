/*
 * An abstract byte-string type that adds no members to the inherited ByteStrings behavior.
 */
package app.measurement;

public abstract class AbstractByteString extends ByteStrings {
}
