/*
 * IOException for running out of room in a flat byte array; the detail form appends the given
 * text, and a null text appears as null.
 */
package app.ads;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String str, Throwable th) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(str)), th);
    }

    public OutOfSpaceException(Throwable th) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", th);
    }
}
