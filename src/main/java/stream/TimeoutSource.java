/*
 * Reads from a BufferedSource and copies each chunk it reads into a BufferedSink, so data reaches
 * the caller and the sink together. The closed flag ensures only one of three end paths runs.
 * These are closing the sink at end of input, calling onTimeout after a read IOException, or
 * calling onTimeout when close cannot drain the source.
 */
package stream;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;

public class TimeoutSource implements Source {

	public final BufferedSource source;
	public final BufferedSink sink;
	public final TimeoutCallback timeoutCallback;
	public boolean closed;

	public TimeoutSource(CacheInterceptor apiKey6, BufferedSource source, TimeoutCallback timeoutCallback, BufferedSink sink) {
		this.source = source;
		this.timeoutCallback = timeoutCallback;
		this.sink = sink;
	}

	@Override
	public Timeout timeout() {
		return this.source.timeout();
	}

	@Override
	public long read(Buffer sink, long byteCount) throws IOException {
		long value;
		try {
			value = this.source.read(sink, byteCount);
		} catch (Exception e) {
			// the source does not declare IOException, so it is caught as Exception
			if(e instanceof IOException && !this.closed) {
				this.closed = true;
				this.timeoutCallback.onTimeout();
			}

			throw e;
		}

		// -1 means the source is exhausted, so the sink is closed once and later reads return -1
		// without closing it again.
		if(value == -1L) {
			if(!this.closed) {
				this.closed = true;
				this.sink.close();
			}

			return -1L;
		} else {
			// The new bytes are the last value bytes of the caller's buffer. For example, a size
			// of 1000 after reading 200 copies from offset 800.
			sink.copyTo(this.sink.buffer(), sink.size() - value, value);
			// Writes only full segments onward, leaving a partial segment buffered in the sink.
			this.sink.emitCompleteSegments();
			return value;
		}
	}

	@Override
	public void close() throws IOException {
		// Util.discard reads and drops the remaining input for up to 100 ms. If it cannot reach
		// the end, onTimeout runs instead.
		if(!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
			this.closed = true;
			this.timeoutCallback.onTimeout();
		}

		this.source.close();
	}
}
