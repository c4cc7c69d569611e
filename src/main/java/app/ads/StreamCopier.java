/*
 * Runnable that pumps an input stream into a file descriptor through an auto-closing output
 * stream, then closes both ends.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.ThreadUtils;

public final class StreamCopier implements Runnable {
	public final InputStream input;
	public final ParcelFileDescriptor output;

	public StreamCopier(InputStream inputStream, ParcelFileDescriptor descriptor) {
		input = inputStream;
		output = descriptor;
	}

	@Override
	public final void run() {
			final InputStream in = input;
			final ParcelFileDescriptor descriptor = output;
		try		{
			// Closing this stream also closes the descriptor.
			OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream (descriptor) ;
			try			{
				// Copies using a 1024-byte buffer.
				ThreadUtils.copy(in, out, false, 1024);
			}			catch (Throwable copyError)			{
				// On a copy failure the output is closed quietly before rethrowing, so the
				// descriptor is still released.
				try				{
					out.close();
				}				catch ( Throwable ignored)				{
				}
				throw copyError;
			}
			out.close();
		}		catch ( Throwable error)		{
			// The input is closed on any failure, including a failed output close.
			if (in != null)			{
				try
				{
					in.close();
				}				catch ( Throwable ignored)				{
				}
			}
			// I/O failures are dropped; anything else propagates.
			try			{
				throw error;
			}			catch (IOException ignored)			{
				return;
			}
		}
		// On success the input is closed last, and its close error is ignored.
		try		{
			in.close();
		}		catch (IOException ignored)		{
		}
	}
}
