package app.util;

import app.ads.Deferred;
import app.ads.Filter;
import app.ads.Function;
import app.ads.TypedFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Checks and future helpers of the ads code. The future helpers hand back a TypedFuture that
 * takes the input's outcome through the given step, run on the given executor; cancelling the
 * result cancels the input.
 */
public final class ThreadUtils {

  public static final Executor DIRECT = Runnable::run;

  private ThreadUtils() {}

  /** The value, or NullPointerException when it is null (a provider may not hand out null). */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }

  /** NullPointerException naming the entry part (such as "key") when value is null. */
  public static void checkEntryNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("null " + name);
    }
  }

  /** NullPointerException naming the entry when its key or its value is null. */
  public static void checkElementNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** The ad request error code of the error: 0 internal, 1 invalid request, 2 network, 3 no fill. */
  public static int toErrorCode(ads.model.AdRequestError error) {
    switch (error) {
      case INVALID_REQUEST:
        return 1;
      case NETWORK_ERROR:
        return 2;
      case NO_FILL:
        return 3;
      default:
        return 0;
    }
  }

  /** The arrays one after the other, in one new array. */
  public static byte[] concatenate(byte[]... chunks) throws java.security.GeneralSecurityException {
    int length = 0;
    for (byte[] chunk : chunks) {
      if (length > Integer.MAX_VALUE - chunk.length) {
        throw new java.security.GeneralSecurityException("exceeded size limit");
      }
      length += chunk.length;
    }
    byte[] result = new byte[length];
    int offset = 0;
    for (byte[] chunk : chunks) {
      System.arraycopy(chunk, 0, result, offset, chunk.length);
      offset += chunk.length;
    }
    return result;
  }

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  /** A hash map capacity that holds expectedSize entries without growing. */
  public static int capacityFor(int expectedSize) {
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
  }

  /** IndexOutOfBoundsException unless 0 <= index < size. */
  public static int checkIndex(int index, int size) {
    return checkIndex(index, size, "index");
  }

  /** The value, or NullPointerException with the message when it is null. */
  public static <T> T checkNotNull(T value, Object message) {
    if (value == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return value;
  }

  /** IndexOutOfBoundsException unless 0 <= index < size; desc names the index in the message. */
  public static int checkIndex(int index, int size, String desc) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
    }
    return index;
  }

  /** IndexOutOfBoundsException unless 0 <= start <= end <= size. */
  public static void checkRange(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          "range [" + start + ", " + end + ") must lie in [0, " + size + "]");
    }
  }

  /** The value, or NullPointerException with the template filled with args when it is null. */
  public static <T> T checkNotNull(T value, String template, Object... args) {
    if (value == null) {
      throw new NullPointerException(String.format(template, args));
    }
    return value;
  }

  /** IllegalStateException naming the type when a builder's required value was never set. */
  public static <T> void requireInstance(T value, Class<T> type) {
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  /** IndexOutOfBoundsException unless 0 <= index <= size; desc names the index in the message. */
  public static int checkPositionIndex(int index, int size, String desc) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
    }
    return index;
  }

  /** Runs the action on the listener held by ref, if one is set. */
  public static <T> void notifyListener(
      java.util.concurrent.atomic.AtomicReference<T> ref, app.ads.ValueCallback2<T> action) {
    T listener = ref.get();
    if (listener != null) {
      action.accept(listener);
    }
  }

  /** The bundle stored under key in parent, created and stored there first if absent. */
  public static android.os.Bundle getOrCreateBundle(android.os.Bundle parent, String key) {
    android.os.Bundle child = parent.getBundle(key);
    if (child == null) {
      child = new android.os.Bundle();
      parent.putBundle(key, child);
    }
    return child;
  }

  /** Base64 text of the bytes on one line; the URL-safe alphabet without padding when urlSafe. */
  public static String encode(byte[] bytes, boolean urlSafe) {
    return android.util.Base64.encodeToString(bytes, base64Flags(urlSafe));
  }

  /** The bytes of Base64 text written by encode with the same urlSafe. */
  public static byte[] decode(String text, boolean urlSafe) {
    return android.util.Base64.decode(text, base64Flags(urlSafe));
  }

  private static int base64Flags(boolean urlSafe) {
    return urlSafe
        ? android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP
        : android.util.Base64.NO_WRAP;
  }

  /** Whether both bundles hold the same keys with equal values, nested bundles compared alike. */
  public static boolean bundlesEqual(android.os.Bundle a, android.os.Bundle b) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null || a.size() != b.size() || !a.keySet().equals(b.keySet())) {
      return false;
    }
    for (String key : a.keySet()) {
      Object x = a.get(key);
      Object y = b.get(key);
      if (x instanceof android.os.Bundle && y instanceof android.os.Bundle) {
        if (!bundlesEqual((android.os.Bundle) x, (android.os.Bundle) y)) {
          return false;
        }
      } else if (!equal(x, y)) {
        return false;
      }
    }
    return true;
  }

  /** Logs an error under tag, with the throwable's stack trace when there is one. */
  public static void logError(String tag, String message, Throwable throwable) {
    if (throwable == null) {
      android.util.Log.e(tag, message);
    } else {
      android.util.Log.e(tag, message, throwable);
    }
  }

  /** Logs a warning under tag, with the throwable's stack trace when there is one. */
  public static void logWarning(String tag, String message, Throwable throwable) {
    if (throwable == null) {
      android.util.Log.w(tag, message);
    } else {
      android.util.Log.w(tag, message, throwable);
    }
  }

  /** A future already done with the value. */
  public static <V> TypedFuture<V> immediateFuture(V value) {
    TypedFuture<V> future = new TypedFuture<V>();
    future.set(value);
    return future;
  }

  /** The input's value passed through function; a failure of either fails the result. */
  public static <I, O> TypedFuture<O> transform(
      final Deferred<I> input, final Function<? super I, ? extends O> function, Executor executor) {
    final TypedFuture<O> output = follow(input);
    input.addListener(
        () -> {
          if (passOnFailure(input, output)) {
            return;
          }
          try {
            output.set(function.apply(getDone(input)));
          } catch (Throwable t) {
            output.setException(t instanceof ExecutionException ? t.getCause() : t);
          }
        },
        executor);
    return output;
  }

  /** The outcome of the future that function makes of the input's value. */
  public static <I, O> TypedFuture<O> transformAsync(
      final Deferred<I> input, final Filter<? super I, ? extends O> function, Executor executor) {
    final TypedFuture<O> output = follow(input);
    input.addListener(
        () -> {
          if (passOnFailure(input, output)) {
            return;
          }
          try {
            Deferred<? extends O> next = function.apply(getDone(input));
            if (next == null) {
              output.setException(
                  new NullPointerException("The async function returned null instead of a future"));
            } else {
              output.setFuture(next);
            }
          } catch (Throwable t) {
            output.setException(t instanceof ExecutionException ? t.getCause() : t);
          }
        },
        executor);
    return output;
  }

  /**
   * The input's value; when the input fails with an exceptionType, the value fallback makes of
   * that exception instead. Other failures pass on.
   */
  public static <V, X extends Throwable> TypedFuture<V> catching(
      final Deferred<? extends V> input,
      final Class<X> exceptionType,
      final Function<? super X, ? extends V> fallback,
      Executor executor) {
    final TypedFuture<V> output = follow(input);
    input.addListener(
        () -> {
          Throwable failure;
          try {
            output.set(getDone(input));
            return;
          } catch (ExecutionException e) {
            failure = e.getCause();
          } catch (CancellationException e) {
            output.cancel(false);
            return;
          } catch (Throwable t) {
            failure = t;
          }
          if (!exceptionType.isInstance(failure)) {
            output.setException(failure);
            return;
          }
          try {
            output.set(fallback.apply(exceptionType.cast(failure)));
          } catch (Throwable t) {
            output.setException(t);
          }
        },
        executor);
    return output;
  }

  /**
   * The input's value; when the input fails with an exceptionType, the outcome of the future
   * fallback makes of that exception instead. Other failures pass on.
   */
  public static <V, X extends Throwable> TypedFuture<V> catchingAsync(
      final Deferred<? extends V> input,
      final Class<X> exceptionType,
      final Filter<? super X, ? extends V> fallback,
      Executor executor) {
    final TypedFuture<V> output = follow(input);
    input.addListener(
        () -> {
          Throwable failure;
          try {
            output.set(getDone(input));
            return;
          } catch (ExecutionException e) {
            failure = e.getCause();
          } catch (CancellationException e) {
            output.cancel(false);
            return;
          } catch (Throwable t) {
            failure = t;
          }
          if (!exceptionType.isInstance(failure)) {
            output.setException(failure);
            return;
          }
          try {
            Deferred<? extends V> next = fallback.apply(exceptionType.cast(failure));
            if (next == null) {
              output.setException(
                  new NullPointerException("The async fallback returned null instead of a future"));
            } else {
              output.setFuture(next);
            }
          } catch (Throwable t) {
            output.setException(t);
          }
        },
        executor);
    return output;
  }

  /**
   * The input's outcome, or a TimeoutException when the input is not done after time; the input
   * is then cancelled.
   */
  public static <V> TypedFuture<V> withTimeout(
      final Deferred<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    final TypedFuture<V> output = follow(input);
    final ScheduledFuture<?> timer =
        scheduler.schedule(
            () -> {
              if (!input.isDone()
                  && output.setException(new TimeoutException("Future timed out: " + input))) {
                input.cancel(true);
              }
            },
            time,
            unit);
    input.addListener(
        () -> {
          timer.cancel(false);
          output.setFuture(input);
        },
        DIRECT);
    return output;
  }

  /**
   * Copies in to out in chunks of bufferSize bytes until in ends; closes both streams afterwards
   * when close is set. Returns the number of bytes copied.
   */
  public static long copy(java.io.InputStream in, java.io.OutputStream out, boolean close, int bufferSize)
      throws java.io.IOException {
    byte[] buffer = new byte[bufferSize];
    long count = 0;
    try {
      int read;
      while ((read = in.read(buffer, 0, bufferSize)) != -1) {
        count += read;
        out.write(buffer, 0, read);
      }
    } finally {
      if (close) {
        try {
          in.close();
        } catch (java.io.IOException ignored) {
          // Closing is best effort.
        }
        try {
          out.close();
        } catch (java.io.IOException ignored) {
          // Closing is best effort.
        }
      }
    }
    return count;
  }

  /**
   * The program clock reference (in 90 kHz units) of the MPEG-TS packet at startOfPacket when it
   * belongs to pcrPid and carries one; otherwise -9223372036854775807 (unset).
   */
  public static long readPcrFromPacket(app.ads.ByteBuffer2 packet, int startOfPacket, int pcrPid) {
    packet.setPosition(startOfPacket);
    if (packet.remaining() < 5) {
      return -9223372036854775807L;
    }
    int header = packet.readBigEndianInt();
    if ((header & 0x800000) != 0) {
      // Transport error indicator.
      return -9223372036854775807L;
    }
    int pid = (header & 0x1FFF00) >> 8;
    if (pid != pcrPid || (header & 0x20) == 0) {
      return -9223372036854775807L;
    }
    int adaptationFieldLength = packet.readUnsignedByte();
    if (adaptationFieldLength >= 7 && packet.remaining() >= 7) {
      int flags = packet.readUnsignedByte();
      if ((flags & 0x10) == 0x10) {
        byte[] pcr = new byte[6];
        packet.readBytes(pcr, 0, pcr.length);
        return (pcr[0] & 0xFFL) << 25
            | (pcr[1] & 0xFFL) << 17
            | (pcr[2] & 0xFFL) << 9
            | (pcr[3] & 0xFFL) << 1
            | (pcr[4] & 0xFFL) >> 7;
      }
    }
    return -9223372036854775807L;
  }

  // A new result whose cancellation cancels the input.
  private static <V> TypedFuture<V> follow(final Deferred<?> input) {
    final TypedFuture<V> output = new TypedFuture<V>();
    output.addListener(
        () -> {
          if (output.isCancelled()) {
            input.cancel(output.wasInterrupted());
          }
        },
        DIRECT);
    return output;
  }

  // Passes the input's failure or cancellation to the output; false when the input succeeded.
  private static boolean passOnFailure(Deferred<?> input, TypedFuture<?> output) {
    if (input.isCancelled()) {
      output.cancel(false);
      return true;
    }
    try {
      getDone(input);
      return false;
    } catch (ExecutionException e) {
      output.setException(e.getCause());
    } catch (Throwable t) {
      output.setException(t);
    }
    return true;
  }

  // The value of a future that is done, waiting through interrupts.
  public static <V> V getDone(java.util.concurrent.Future<V> future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * The value of the future, waiting for it without being interruptible; a failure comes out
   * unchecked, its cause wrapped in a RuntimeException (an Error as it is).
   */
  public static <V> V getUnchecked(java.util.concurrent.Future<V> future) {
    try {
      return getDone(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(cause);
    }
  }

  /** A future already failed with the throwable. */
  public static <V> TypedFuture<V> immediateFailedFuture(Throwable throwable) {
    TypedFuture<V> future = new TypedFuture<V>();
    future.setException(throwable);
    return future;
  }

  /** The 32-bit MurmurHash3 (x86, seed 0) of the string's UTF-8 bytes (the key hashers' word hash). */
  public static int hash(String text) {
    byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    int h = 0;
    int blocks = data.length & ~3;
    for (int i = 0; i < blocks; i += 4) {
      int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
      k *= 0xcc9e2d51;
      k = Integer.rotateLeft(k, 15);
      k *= 0x1b873593;
      h ^= k;
      h = Integer.rotateLeft(h, 13);
      h = h * 5 + 0xe6546b64;
    }
    int k = 0;
    switch (data.length & 3) {
      case 3:
        k = (data[blocks + 2] & 0xff) << 16;
        // fall through
      case 2:
        k |= (data[blocks + 1] & 0xff) << 8;
        // fall through
      case 1:
        k |= data[blocks] & 0xff;
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        k *= 0x1b873593;
        h ^= k;
        break;
      default:
        break;
    }
    h ^= data.length;
    h ^= h >>> 16;
    h *= 0x85ebca6b;
    h ^= h >>> 13;
    h *= 0xc2b2ae35;
    h ^= h >>> 16;
    return h;
  }

  /** Spreads the bits of a hash code so that a power-of-two table uses all of them. */
  public static int smear(int hashCode) {
    return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
  }

  /** The sum of the elements' hash codes, as Set.hashCode requires. */
  public static int setHashCode(java.util.Set<?> set) {
    int hash = 0;
    for (Object element : set) {
      hash += element != null ? element.hashCode() : 0;
    }
    return hash;
  }

  /** Removes every element of the collection from the set; true if the set changed. */
  public static boolean removeAllImpl(java.util.Set<?> set, java.util.Collection<?> collection) {
    checkNotNull(collection);
    if (collection instanceof java.util.Set && collection.size() > set.size()) {
      boolean changed = false;
      for (java.util.Iterator<?> it = set.iterator(); it.hasNext(); ) {
        if (collection.contains(it.next())) {
          it.remove();
          changed = true;
        }
      }
      return changed;
    }
    return removeAllImpl(set, collection.iterator());
  }

  /** Removes every element the iterator gives from the set; true if the set changed. */
  public static boolean removeAllImpl(java.util.Set<?> set, java.util.Iterator<?> iterator) {
    boolean changed = false;
    while (iterator.hasNext()) {
      changed |= set.remove(iterator.next());
    }
    return changed;
  }

  public static boolean isLandscape(android.content.Context context) {
    return context.getResources().getConfiguration().orientation
        == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
  }

  public static boolean isSmallScreen(android.content.Context context) {
    int size = context.getResources().getConfiguration().screenLayout
        & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
    return size == android.content.res.Configuration.SCREENLAYOUT_SIZE_SMALL;
  }

  /** From Android 11 on, reading the network type needs a permission the ads code does not ask for. */
  public static boolean hasTelephony() {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
  }

  /** The text in lower case by the rules of Locale.US (ExoPlayer's Util.toLowerInvariant); null stays null. */
  public static String lowerCase(String text) {
    return text == null ? text : text.toLowerCase(java.util.Locale.US);
  }

  /**
   * Runs the task on the ads background executor; an exception it throws is logged under the
   * task's name instead of ending the worker thread.
   */
  public static void register(final Runnable task, final String name) {
    app.ads.TaskExecutors.defaultDispatcher.execute(new Runnable() {
      @Override
      public void run() {
        try {
          task.run();
        } catch (RuntimeException e) {
          logWarning("Ads", name + " failed", e);
        }
      }
    });
  }

  /**
   * Sends an event to the page of a JavaScript session: the page's AFMA_ReceiveMessage handler
   * (if it has one) gets the event name and the JSON parameters (empty when null).
   */
  public static void dispatchJson(app.ads.Subscribable session, String event, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    session.evaluate("(window.AFMA_ReceiveMessage || function() {})('" + event + "'," + json + ");");
  }

  /** Calls the page's function name with the argument, a piece of script. */
  public static void dispatchString(app.ads.Subscribable session, String name, String argument) {
    session.evaluate(name + "(" + argument + ");");
  }

  /**
   * Records a timing point labelled {@code label} that follows {@code start}, taken now on the
   * clock that counts from boot; nothing when either the metrics or the start point is missing.
   */
  public static void recordTiming(app.ads.MetricsConfig config, app.ads.MetricEvent start, String label) {
    if (config == null || start == null) {
      return;
    }
    synchronized (config.lock) {
      config.ticks.add(new app.ads.MetricEvent(android.os.SystemClock.elapsedRealtime(), label, start));
    }
  }

  /** The URL with the query parameter {@code name}={@code value} appended. */
  public static android.net.Uri appendQueryParameter(String url, String name, String value) {
    return android.net.Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
  }

  /**
   * The URL as the ad's page requests it, readied for the measurement bridge's conversion
   * tracking. The rewrite applies only to URLs matching the click / impression URL patterns,
   * which are flags whose names and values the first commit does not hold: no URL matches, so the
   * URL comes back unchanged (callers read an unchanged URL as "no rewrite needed").
   */
  public static String prepareUrl(String url, android.content.Context context) {
    return url;
  }

  /** As {@link #prepareUrl(String, android.content.Context)} (AdWebViewClient passes its tracking switch too). */
  public static String prepareUrl(String url, android.content.Context context, boolean trackingEnabled) {
    return prepareUrl(url, context);
  }
}
