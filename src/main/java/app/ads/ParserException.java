package app.ads;

import java.io.IOException;

/**
 * Thrown when media data being parsed is malformed or of a kind the extractor does not handle.
 * contentIsMalformed tells whether the data itself is bad; dataType names what was being read.
 */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed container (data type 1). */
    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause, true, 1);
    }
}
