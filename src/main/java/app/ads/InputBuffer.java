package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * An abstraction for an input stream buffer with a peek.
 *
 *
 */
public final class InputBuffer
{
	public static final byte[] EMPTY_BUFFER = new byte[4096]; 

	/**
	 * The wrapped underlying data source.
	 */
	public final DataSource2 dataSource;

	/**
	 * The length of the stream.
	 */
	public final long streamLength;

	/**
	 * The absolute position in the stream.
	 */
	public long position;

	/**
	 * The underlying buffer.
	 */
	public byte[] buffer;

	/**
	 * The length of valid data in the current buffer.
	 */
	public int bufferLength;

	/**
	 * The current position in the main buffer.
	 */
	public int bufferPosition;

	public InputBuffer(DataSource2 dataSource, long position, long streamLength)
	{
		this.dataSource = dataSource;
		this.position = position;
		this.streamLength = streamLength;
		this.buffer = new byte[65536];
	}

	/**
	 * Reads exactly {@code length} bytes, first from the buffer and then from the input stream.
	 *
	 * @param buffer the destination buffer
	 * @param offset the write offset in the destination buffer
	 * @param length the number of bytes to read into the destination buffer
	 * @param allowEndOfInput if end of input is allowed
	 * @return whether the buffer was successfully filled
	 */
	public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput)
			throws IOException, InterruptedException
	{
		int bytesRead = 0;

		if (this.bufferLength != 0)
		{
			bytesRead = Math.min(this.bufferLength, length);
			System.arraycopy(this.buffer, 0, buffer, offset, bytesRead);
			discardBytes(bytesRead);
		}

		while (bytesRead < length && bytesRead != -1)
		{
			bytesRead = readFromSource(buffer, offset, length, bytesRead, allowEndOfInput);
		}

		commitRead(bytesRead);
		return bytesRead != -1;
	}

	public final boolean skipFully(int length, boolean allowEndOfInput)
			throws IOException, InterruptedException
	{
		int bytesRead = Math.min(this.bufferLength, length);
		this.discardBytes(bytesRead);

		while (bytesRead < length && bytesRead != -1)
		{
			bytesRead = this.readFromSource(EMPTY_BUFFER, -bytesRead,
					Math.min(length, bytesRead + EMPTY_BUFFER.length), bytesRead, allowEndOfInput);
		}

		this.commitRead(bytesRead);
		return bytesRead != -1;
	}

	/**
	 * Performs one read from the data source into the buffer at {@code offset + bytesRead},
	 * asking for at most {@code length - bytesRead} bytes.
	 *
	 * @param buffer the destination buffer
	 * @param offset the write offset in the destination buffer
	 * @param length the total number of bytes wanted in the destination buffer
	 * @param bytesRead the number of bytes already read
	 * @param allowEof whether end of input is allowed when nothing was read yet
	 * @return the total number of bytes read so far, or -1 at an allowed end of input
	 */
	public final int readFromSource(byte[] buffer, int offset, int length, int bytesRead, boolean allowEof)
			throws IOException, InterruptedException
	{
		if (Thread.interrupted())
		{
			throw new InterruptedException();
		}

		int readResult = this.dataSource.read(buffer, offset + bytesRead, length - bytesRead);
		if (readResult == -1)
		{
			if (bytesRead != 0 || !allowEof)
			{
				throw new EOFException();
			}

			return -1;
		}

		return bytesRead + readResult;
	}

	/**
	 * Updates the stream position as the end of the previous stream content read. Only updates the position if something was read.
	 *
	 * @param bytesRead the number of bytes that were read into the stream buffer.
	 */
	public final void commitRead(int bytesRead)
	{
		if (bytesRead != -1)
		{
			this.position += bytesRead;
		}
	}

	public final boolean ensureCapacity(int length, boolean allowEof)
			throws IOException, InterruptedException
	{
		int requiredCapacity = bufferPosition + length;

		// Grow to double the length, kept between required + 65536 and required + 524288 bytes.
		if (requiredCapacity > buffer.length)
		{
			buffer = Arrays.copyOf(buffer,
					BuildInfo.constrainValue(buffer.length * 2, 65536 + requiredCapacity,
							requiredCapacity + (524288)));
		}

		// Keep reading until we have fully populated our buffer at the specified length.
		int bytesRead = Math.min(bufferLength - bufferPosition, length);
		while (bytesRead < length)
		{
			bytesRead = readFromSource(buffer, this.bufferPosition, length, bytesRead, false);
			if (bytesRead == -1)
			{
				return false;
			}
		}

		// Updated our counts and bounds.
		this.bufferPosition += length;
		this.bufferLength = Math.max(bufferLength, this.bufferPosition);
		return true;
	}

	public final boolean peekFully(byte[] buffer, int offset, int length)
			throws IOException, InterruptedException
	{
		if (!ensureCapacity(length, false))
		{
			return false;
		}

		System.arraycopy(this.buffer, this.bufferPosition - length, buffer, offset, length);
		return true;
	}


	/**
	 * Discards the specified number of bytes from the stream buffer.
	 *
	 * @param bytesToDiscard The number of bytes to discard.
	 */
	public final void discardBytes(int bytesToDiscard)
	{
		this.bufferLength -= bytesToDiscard;
		bufferPosition = 0;

		byte[] newBuffer = buffer;
		if (bufferLength < buffer.length - (524288))
		{
			newBuffer = new byte[bufferLength + (65536)];
		}

		// Copy data to the new buffer.
		System.arraycopy(buffer, bytesToDiscard, newBuffer, 0, this.bufferLength);
		buffer = newBuffer;
	}
}
