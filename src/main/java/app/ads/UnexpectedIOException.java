/*
 * An IOException whose message is "Unexpected <SimpleName>: <message>", keeping the wrapped
 * throwable as its cause.
 */
package app.ads;

import java.io.IOException;

import util.text.TextUtils2;

public final class UnexpectedIOException extends IOException {
    public UnexpectedIOException(Throwable th) {
        // 13 is the length of "Unexpected " plus ": "; String.valueOf turns a null message into
        // "null" for sizing.
        super(TextUtils2.appendFour(new StringBuilder(th.getClass().getSimpleName().length() + 13 + String.valueOf(th.getMessage()).length()), "Unexpected ", th.getClass().getSimpleName(), ": ", th.getMessage()), th);
    }
}
