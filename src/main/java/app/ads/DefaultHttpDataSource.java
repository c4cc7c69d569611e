package app.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A default {@link HeaderProvider} that uses a
 * {@link HttpURLConnection}.
 */
public final class DefaultHttpDataSource implements HeaderProvider {

  private static final String TAG = "DefaultHttpDataSource";
  private static final int MAX_REDIRECTS = 20;
  /**
   * On API 19 and 20, close() cuts the response short when more than this many bytes remain
   * unread.
   */
  private static final long MAX_BYTES_TO_DRAIN = 2048;
  /**
   * Example: "bytes 100-199/1000" gives a length of 199 - 100 + 1 = 100.
   */
  public static final Pattern CONTENT_RANGE_HEADER =
      Pattern.compile("^bytes (\\d+)-(\\d+)/(\\d+)$");
  /**
   * One 4096-byte skip buffer is shared by all instances. getAndSet(null) hands it to one skip at
   * a time, and a concurrent skip allocates its own.
   */
  public static final AtomicReference<byte[]> skipBufferReference = new AtomicReference<>();

  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final ParamsCache defaultRequestProperties;
  public final String userAgent;
  public final PlaybackListener2<? super DefaultHttpDataSource> listener;

  public DataSpec dataSpec;
  public HttpURLConnection connection;
  public InputStream inputStream;
  public boolean opened;

  public long bytesSkipped;
  public long bytesRead;

  public long contentLength;
  public long dataOffset;

  /**
   * @param userAgent          The User-Agent string that should be used.
   * @param listener           An optional listener.
   * @param connectTimeoutMs   The connection timeout, in milliseconds. A timeout of zero is
   *                           interpreted as an infinite timeout.
   * @param readTimeoutMillis  The read timeout, in milliseconds. A timeout of zero is interpreted
   *                           as an infinite timeout.
   */
  public DefaultHttpDataSource(
      String userAgent,
      PlaybackListener2<? super DefaultHttpDataSource> listener,
      int connectTimeoutMs,
      int readTimeoutMillis) {
    if (TextUtils.isEmpty(userAgent)) {
      throw new IllegalArgumentException();
    }
    this.userAgent = userAgent;
    this.listener = listener;
    defaultRequestProperties = new ParamsCache();
    connectTimeoutMillis = connectTimeoutMs;
    this.readTimeoutMillis = readTimeoutMillis;
  }

  @Override
  public long open(DataSpec dataSpec) throws DataException {
    this.dataSpec = dataSpec;
    bytesRead = 0;
    bytesSkipped = 0;
    try {
      this.connection = makeConnection(dataSpec);
    } catch (IOException e) {
      throw new DataException("Unable to connect to " + dataSpec.uri.toString(),
              e, dataSpec);
    }

    int responseCode;
    try {
      responseCode = connection.getResponseCode();
    } catch (IOException e) {
      closeConnection();
      throw new DataException("Unable to connect to " + dataSpec.uri.toString(),
              e, dataSpec);
    }

    // Check for a valid response code.
    if (responseCode < 200 || responseCode > 299) {
      Map<String, List<String>> headers = connection.getHeaderFields();
      closeConnection();
      ResponseCodeException exception = new ResponseCodeException(responseCode, headers, dataSpec);
      // A 416 gets a StreamException cause so an unsatisfiable range can be told apart.
      if (responseCode == 416) {
        exception.initCause(new StreamException());
      }
      throw exception;
    }

    connection.getContentType();

    // If we requested a range starting from a non-zero position and received a 200 rather than a
    // 206, then the server does not support partial requests. We'll need to manually skip to the
    // requested position.
    long dataSpecPosition = dataSpec.absolutePosition;
    // Example: position 1000 answered with 200 sets dataOffset 1000; read() skips those bytes
    // before returning data.
    dataOffset = (responseCode == 200 && dataSpecPosition != 0) ? dataSpecPosition : 0;

    // Determine the length of the data to be read, after skipping.
    if (dataSpec.length != -1) {
      contentLength = dataSpec.length;
    } else {
      long headerContentLength = parseContentLength(connection);
      contentLength = headerContentLength != -1 ? headerContentLength - dataOffset : -1;
    }

    try {
      inputStream = connection.getInputStream();
    } catch (IOException e) {
      closeConnection();
      throw new DataException(e, dataSpec);
    }

    opened = true;
    if (listener != null) {
      listener.onMediaLoaded(this, dataSpec);
    }

    return contentLength;
  }

  @Override
  public void close() throws DataException {
    // Drains before closing the stream. The finally block drops the stream and connection even if
    // close fails.
    try {
      if (inputStream != null) {
        drainConnection(connection, getBytesRemaining());
        try {
          inputStream.close();
        } catch (IOException e) {
          throw new DataException(e, dataSpec);
        }
      }
    } finally {
      inputStream = null;
      closeConnection();
      if (opened) {
        opened = false;
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws DataException {
    try {
      // Skipping to dataOffset is deferred from open() to the first read.
      skipInternal();
      return readInternal(buffer, offset, readLength);
    } catch (IOException e) {
      throw new DataException(e, dataSpec);
    }
  }

  /**
   * Establishes a connection, following redirects to do so.
   *
   * @param dataSpec The DataSpec to be used for establishing the connection.
   * @return The connection.
   * @throws IOException If an error occurs while connecting to the streaming server.
   */
  private HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
    URL url = new URL(dataSpec.uri.toString());
    long position = dataSpec.absolutePosition;
    long length = dataSpec.length;

    int redirectCount = 0;
    // The post-increment allows the first request plus MAX_REDIRECTS redirects, 21 connections at
    // most.
    while (redirectCount++ <= MAX_REDIRECTS) {
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout(connectTimeoutMillis);
      connection.setReadTimeout(readTimeoutMillis);

      for (Map.Entry<String, String> property : defaultRequestProperties.getParams().entrySet()) {
        connection.setRequestProperty(property.getKey(), property.getValue());
      }
      // The Range header is left out only for the whole resource. Position 100 with length 50
      // sends "bytes=100-149"; with length -1 it sends "bytes=100-".
      if (!(position == 0 && length == -1)) {
        String rangeRequest = "bytes=" + position + "-";
        if (length != -1) {
          rangeRequest += (position + length - 1);
        }
        connection.setRequestProperty("Range", rangeRequest);
      }
      connection.setRequestProperty("User-Agent", userAgent);
      // Identity encoding keeps Content-Length and ranges in step with the bytes read from the
      // stream.
      connection.setRequestProperty("Accept-Encoding", "identity");

      // Redirects are followed by hand so each hop resends these headers, may switch between http
      // and https, and is counted.
      connection.setInstanceFollowRedirects(false);
      connection.setDoOutput(false);
      connection.connect();

      // Check for a redirect.
      int responseCode = connection.getResponseCode();
      switch (responseCode) {
        case HttpURLConnection.HTTP_MULT_CHOICE:
        case HttpURLConnection.HTTP_MOVED_PERM:
        case HttpURLConnection.HTTP_MOVED_TEMP:
        case HttpURLConnection.HTTP_SEE_OTHER:
        case 307:
        case 308:
          String location = connection.getHeaderField("Location");
          connection.disconnect();
          if (location == null) {
            throw new ProtocolException("Null location redirect");
          }
          // A relative Location resolves against the current URL.
          url = new URL(url, location);
          String scheme = url.getProtocol();
          if (!("https".equals(scheme) || "http".equals(scheme))) {
            throw new ProtocolException("Unsupported protocol redirect: " + scheme);
          }
          continue; // Go around again.
        default:
          // Do nothing.
      }
      return connection;
    }

    // If we get here we've been redirected more times than are permitted.
    throw new NoRouteToHostException("Too many redirects: " + redirectCount);
  }

  /**
   * Attempts to extract the length of the content from the response headers of an open connection.
   *
   * @param connection The open connection.
   * @return The extracted length, or -1 if it is unknown.
   */
  private long parseContentLength(HttpURLConnection connection) {
    long contentLength = -1;
    String contentLengthHeader = connection.getHeaderField("Content-Length");
    if (!TextUtils.isEmpty(contentLengthHeader)) {
      try {
        contentLength = Long.parseLong(contentLengthHeader);
      } catch (NumberFormatException e) {
        Log.e(TAG, "Unexpected Content-Length [" + contentLengthHeader + "]");
      }
    }

    String contentRangeHeader = connection.getHeaderField("Content-Range");
    if (!TextUtils.isEmpty(contentRangeHeader)) {
      Matcher matcher = CONTENT_RANGE_HEADER.matcher(contentRangeHeader);
      if (matcher.find()) {
        try {
          long contentLengthFromRange =
              Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1;
          // contentLength is still -1 here when Content-Length was absent or unparseable.
          if (contentLength < 0) {
            // Use the content length specified in the content range header.
            contentLength = contentLengthFromRange;
          } else if (contentLength != contentLengthFromRange) {
            // Log a warning, but keep the larger of the two lengths.
            Log.w(TAG, "Inconsistent headers [" + contentLengthHeader + "] ["
                    + contentRangeHeader + "]");
            contentLength = Math.max(contentLength, contentLengthFromRange);
          }
        } catch (NumberFormatException e) {
          Log.e(TAG, "Unexpected Content-Range [" + contentRangeHeader + "]");
        }
      }
    }
    return contentLength;
  }

  /**
   * Attempts to skip the specified number of bytes in full.
   *
   * @throws IOException If the data can't be skipped.
   */
  private void skipInternal() throws IOException {
    if (bytesSkipped == dataOffset) {
      return;
    }

    // Acquire the shared skip buffer.
    byte[] skipBuffer = skipBufferReference.getAndSet(null);
    if (skipBuffer == null) {
      skipBuffer = new byte[4096];
    }

    // If a read throws, the buffer is never returned and a later skip allocates another.
    while (bytesSkipped != dataOffset) {
      int readLength = (int) Math.min(dataOffset - bytesSkipped, skipBuffer.length);
      int read = inputStream.read(skipBuffer, 0, readLength);
      // Interruption is checked after every read so a cancelled load stops between chunks.
      if (Thread.interrupted()) {
        throw new InterruptedIOException();
      }
      if (read == -1) {
        throw new EOFException();
      }
      bytesSkipped += read;
      if (listener != null) {
        listener.onBufferPercent(this, read);
      }
    }

    // Release the shared skip buffer.
    skipBufferReference.set(skipBuffer);
  }

  /**
   * Reads up to {@code length} bytes of data and stores them into {@code buffer}, starting at
   * index {@code offset}.
   * <p>
   * This method blocks until at least one byte of data can be read, the end of the opened range is
   * detected, or an exception is thrown.
   *
   * @param buffer The buffer into which the read data should be stored.
   * @param offset The start offset into {@code buffer} at which data should be written.
   * @param readLength The maximum number of bytes to read.
   * @return The number of bytes read, or -1 if the end of the opened range is reached.
   * @throws IOException If an error occurs reading from the input.
   */
  private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
    if (readLength == 0) {
      return 0;
    }
    // With a known length, reads are clamped to what remains and -1 is returned once it is
    // reached. The stream ending sooner is an EOFException.
    if (contentLength != -1) {
      long bytesRemaining = contentLength - bytesRead;
      if (bytesRemaining == 0) {
        return -1;
      }
      readLength = (int) Math.min(readLength, bytesRemaining);
    }

    int read = inputStream.read(buffer, offset, readLength);
    if (read == -1) {
      if (contentLength != -1) {
        throw new EOFException();
      }
      return -1;
    }

    bytesRead += read;
    if (listener != null) {
      listener.onBufferPercent(this, read);
    }
    return read;
  }

  /**
   * Closes the current connection quietly, if there is one.
   */
  public void closeConnection() {
    if (connection != null) {
      try {
        connection.disconnect();
      } catch (Exception e) {
        Log.e(TAG, "Unexpected error while disconnecting", e);
      }
      connection = null;
    }
  }

  private long getBytesRemaining() {
    return contentLength == -1 ? -1 : contentLength - bytesRead;
  }

  /**
   * Returns the current connection without disconnecting it.
   *
   * @return The current connection, or null if there is no current connection.
   */
  private HttpURLConnection getConnection() {
    return connection;
  }

  @Override
  public Uri getUri() {
    HttpURLConnection connection = getConnection();
    return connection == null ? null : Uri.parse(connection.getURL().toString());
  }

  @Override
  public Map<String, List<String>> getHeaders() {
    HttpURLConnection connection = getConnection();
    return connection == null ? null : connection.getHeaderFields();
  }

  /**
   * Only API levels 19 and 20 get the end-of-body handling.
   */
  private boolean currentConnectionPossiblyNotClosed() {
	  return BuildInfo.SDK_INT == 19 || BuildInfo.SDK_INT == 20;
  }

  /**
   * On API levels 19 and 20, marks the response body as ended early when unread data remains
   * (any data when the length is unknown, more than {@link #MAX_BYTES_TO_DRAIN} bytes otherwise).
   *
   * @param connection The connection to be checked.
   * @param bytesRemaining The number of bytes remaining that we expected to read.
   */
  private void drainConnection(HttpURLConnection connection, long bytesRemaining) {
    if (currentConnectionPossiblyNotClosed()) {
      // Any exception here is swallowed, so close() carries on.
      try {
        InputStream inputStream = connection.getInputStream();
        if (bytesRemaining == -1) {
          // If the length is unbounded check for end of stream.
          if (inputStream.read() != -1) {
            unexpectedEndOfInput(inputStream);
          }
        } else if (bytesRemaining > MAX_BYTES_TO_DRAIN) {
          unexpectedEndOfInput(inputStream);
        }
      } catch (Exception e) {
        // Ignore.
      }
    }
  }

  private void unexpectedEndOfInput(InputStream inputStream) {
    String className = inputStream.getClass().getName();
    // Only these two internal stream classes are matched by name. The method is looked up on their
    // superclass, and any reflection failure is ignored.
    if (className.equals("com.android.okhttp.internal.http.HttpTransport$ChunkedInputStream")
        || className.equals(
            "com.android.okhttp.internal.http.HttpTransport$FixedLengthInputStream")) {
      try {
        Method unexpectedEndOfInput =
            inputStream
                .getClass()
                .getSuperclass()
                .getDeclaredMethod("unexpectedEndOfInput");
        unexpectedEndOfInput.setAccessible(true);
        unexpectedEndOfInput.invoke(inputStream);
      } catch (Exception e) {
        // Do nothing.
      }
    }
  }
}
