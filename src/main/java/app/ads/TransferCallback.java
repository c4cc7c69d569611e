/*
 * Receives transferred bytes with flags, plus start and stop notifications; onTransfer may throw
 * ParserException.
 */
package app.ads;

public interface  TransferCallback {
	public abstract void onTransfer(ByteBuffer2 reader, int flags) throws ParserException;

	public abstract void onStop();

	public abstract void onStart(TimestampClock clock, ExtractorOutput output, IdSequence idSequence);
}
