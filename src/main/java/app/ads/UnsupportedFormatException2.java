/*
 * Exception whose message names the sample rate in Hz, the channel count and the encoding of a
 * format that was not handled.
 */
package app.ads;

import util.text.TextUtils2;

public final class UnsupportedFormatException2 extends Exception {
    public UnsupportedFormatException2(int sampleRate, int channelCount, int encoding) {
        super(TextUtils2.newBuilderMixed(78, "Unhandled format: ", sampleRate, " Hz, ", channelCount)
                .append(" channels in encoding ").append(encoding).toString());
    }
}
