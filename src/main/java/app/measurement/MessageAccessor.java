/*
 * Message view that exposes its size, byte encoding, default message, writing and builder access.
 */
package app.measurement;

public interface MessageAccessor extends MessageLite {
    int getSize();

    ByteStrings toByteString();

    Message2 getDefaultMessage();

    void writeTo(CodedWriter codedWriter);

    Message2 toBuilder();
}
