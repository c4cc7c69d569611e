package app.ads;

import java.io.IOException;

/**
 * Thrown when a protocol message being parsed is invalid: truncated, a negative or too large
 * size, a bad tag or wire type, a malformed varint.
 */
public class ProtoException extends IOException {
    /** Set when the exception wraps an IOException thrown by the input stream itself. */
    public boolean thrownFromInputStream;

    public ProtoException(String description) {
        super(description);
    }

    public static ProtoException truncatedMessage() {
        return new ProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtoException negativeSize() {
        return new ProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoException malformedVarint() {
        return new ProtoException("CodedInputStream encountered a malformed varint.");
    }

    public static ProtoException invalidTag() {
        return new ProtoException("Protocol message contained an invalid tag (zero).");
    }

    public static ProtoException invalidEndTag() {
        return new ProtoException("Protocol message end-group tag did not match expected tag.");
    }

    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException();
    }

    public static ProtoException invalidLimit() {
        return new ProtoException("Protocol message had too many levels of nesting or was too large.");
    }
}
