/*
 * A DataSource2 that on open first tries to serve a request from a cached stream found for the
 * request's URI, and otherwise rewrites the spec to the span's URL and delegates to the upstream
 * source. A config flag picks one of two lookup paths: an asynchronous read bounded by a read or
 * write timeout, or a synchronous lookup that returns a ParcelableStream. Whichever source was
 * opened is tracked through cacheReader, so reads and close go to it when it is non-null and to
 * upstream otherwise. Calls must go open, then reads, then close.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import ads.debug.AdLog;
import ads.internal.AdServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class CacheDataSource implements DataSource2 {
    
    public boolean cacheConnected;
    /**
     * Derived from the request URI in open; when it is null no cache lookup happens and upstream
     * gets the original spec.
     */
    public volatile CacheSpan cacheSpan;
    public boolean cacheFlag;
    public long cachePosition;
    public boolean cacheSeekable;
    /**
     * Non-null only while a cached stream is being served, and it decides where read and close are
     * routed.
     */
    public InputStream cacheReader;
    public final boolean cacheEnabled;
    public Deferred<Long> pendingFuture;
    public final DataSource2 upstream;
    public final int flags;
    public final Context context;
    public final ConfigWrapper cacheStats;
    public final String cacheKey;
    public final AtomicLong lastPosition;
    public boolean isOpen;
    public Uri uri;
    public boolean hitCache;
    public final PlaybackListener2<DataSource2> listener;

    public CacheDataSource(
            Context context,
            DataSource2 upstream,
            String key,
            int flags,
            PlaybackListener2<DataSource2> listener,
            ConfigWrapper cacheStats) {
        this.context = context;
        this.upstream = upstream;
        this.listener = listener;
        this.cacheStats = cacheStats;
        cacheKey = key;
        this.flags = flags;
        cacheConnected = false;
        hitCache = false;
        cacheSeekable = false;
        cacheFlag = false;
        cachePosition = 0;
        lastPosition = new AtomicLong(-1);
        pendingFuture = null;
        Flag<Boolean> configFlag = AdFlags.CACHE_ENABLED;
        // Read once here, so later changes to the flag do not affect an existing instance.
        cacheEnabled = ServiceRegistry2.INSTANCE.tertiary.get(configFlag);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        long startTime;
        // isOpen is set before any lookup, so an exception later in open still leaves this
        // instance marked open.
        if (isOpen) {
            throw new IOException("Attempt to open an already open CacheDataSource.");
        }
        isOpen = true;
        uri = dataSpec.uri;
        // With caching disabled the listener hears of the open right away, whichever source ends
        // up serving it; with caching enabled it hears only when the cached stream is actually
        // used.
        if (!cacheEnabled) {
            PlaybackListener2<DataSource2> callbacks = listener;
            if (callbacks != null) {
                ((CacheListener) callbacks).onOpen(this, dataSpec);
            }
        }
        cacheSpan = CacheSpan.forUri(dataSpec.uri);

        Flag<Boolean> configFlag = AdFlags.CACHE_LOCK_ENABLED;
        // Asynchronous lookup path, whose timeout depends on whether the span is a write.
        if (ServiceRegistry2.INSTANCE.tertiary.get(configFlag)) {
            if (cacheSpan != null) {
                cacheSpan.absolutePosition = dataSpec.absolutePosition;
                cacheSpan.key = StringUtils.nullToEmpty(cacheKey);
                cacheSpan.flags = flags;
                long timeoutMillis;
                if (cacheSpan.isWrite) {
                    Flag<Long> configFlag2 = AdFlags.CACHE_LOCK_TIMEOUT_WRITE_MS;
                    timeoutMillis = ServiceRegistry2.INSTANCE.tertiary.get(configFlag2);
                } else {
                    Flag<Long> configFlag3 = AdFlags.CACHE_LOCK_TIMEOUT_READ_MS;
                    timeoutMillis = ServiceRegistry2.INSTANCE.tertiary.get(configFlag3);
                }
                startTime = AdServices.INSTANCE.threadPool.currentTimeMillis();
                CacheWriter cacheWriter = AdServices.INSTANCE.fileSystem;
                Future<StreamPayload> streamFuture = CacheWriter.readAsync(context, cacheSpan);
                boolean connected = false;
                try {
                    // Waits at most timeoutMillis; on a timeout or an execution failure the future
                    // is cancelled and control falls through to upstream.
                    StreamPayload payload =
                            ((FutureResult<StreamPayload>) streamFuture).get(timeoutMillis, TimeUnit.MILLISECONDS);
                    connected = true;
                    // These payload values feed shouldUseCacheForRequest through hitCache,
                    // cacheSeekable, cacheFlag and cachePosition.
                    hitCache = payload.isSeekable;
                    cacheSeekable = payload.isLast;
                    cacheFlag = payload.isEndOfStream;
                    cachePosition = payload.length;
                    // The cached stream is kept only when shouldUseCacheForRequest returns false;
                    // otherwise the payload is dropped and the request goes upstream.
                    if (!shouldUseCacheForRequest()) {
                        cacheReader = payload.stream;
                        if (cacheEnabled) {
                            PlaybackListener2<DataSource2> cbs = listener;
                            if (cbs != null) {
                                ((CacheListener) cbs).onOpen(this, dataSpec);
                            }
                        }
                        // The cache path returns -1 rather than a byte count from upstream.
                        return -1;
                    }
                } catch (ExecutionException | TimeoutException e) {
                    ((CancellableFuture) streamFuture).cancel(true);
                } catch (InterruptedException e) {
                    ((CancellableFuture) streamFuture).cancel(true);
                    // Restores the interrupt status that catching InterruptedException cleared, so
                    // callers can still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // The finally block also runs on the cache-hit return, so connection stats are
                    // recorded for every attempt; connected is true only if get returned a
                    // payload.
                    long res = AdServices.INSTANCE.threadPool.currentTimeMillis() - startTime;
                    cacheStats.delegate.recordConnection(connected, res);
                    cacheConnected = connected;
                    AdLog.verbose("Cache connection took " + res + "");
                }
            }
        } else if (cacheSpan != null) {
            // Synchronous path used when the lock flag is off; a cached stream counts only if it
            // exposes a file descriptor.
            cacheSpan.absolutePosition = dataSpec.absolutePosition;
            cacheSpan.key = StringUtils.nullToEmpty(cacheKey);
            cacheSpan.flags = flags;
            ParcelableStream stream = AdServices.INSTANCE.configLoader.lookup(cacheSpan);
            if (stream != null && stream.hasFileDescriptor()) {
                hitCache = stream.isSeekable();
                cacheSeekable = stream.isPlayable();
                cacheFlag = stream.isLive();
                cachePosition = stream.getDurationMs();
                cacheConnected = true;
                if (!shouldUseCacheForRequest()) {
                    cacheReader = stream.createInputStream();
                    if (cacheEnabled) {
                        PlaybackListener2<DataSource2> cbs = listener;
                        if (cbs != null) {
                            ((CacheListener) cbs).onOpen(this, dataSpec);
                        }
                    }
                    return -1;
                }
            }
        }
        // Reached only when the cache is not serving the request, so cacheConnected is cleared
        // even if a lookup above succeeded.
        cacheConnected = false;
        if (cacheSpan != null) {
            // Upstream is asked for the span's URL while keeping the original position, absolute
            // position and length.
            dataSpec = new DataSpec(
                    Uri.parse(cacheSpan.url), null, dataSpec.position, dataSpec.absolutePosition, dataSpec.length);
        }
        return upstream.open(dataSpec);
    }

    @Override
    public void close() throws IOException {
        
        // Closing twice throws.
        if (!isOpen) {
            throw new IOException("Attempt to close an already closed CacheDataSource.");
        }
        isOpen = false;
        uri = null;
        // Errors while closing the cached stream are swallowed so the reset below still happens;
        // upstream is closed only when no cached stream was open.
        if (cacheReader != null) {
            try {
                cacheReader.close();
            } catch (IOException ignored) {
            }
            cacheReader = null;
        } else {
            upstream.close();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!isOpen) {
            throw new IOException("Attempt to read closed CacheDataSource.");
        }
        int res;
        InputStream cacheStream = cacheReader;
        if (cacheStream != null) {
            res = cacheStream.read(buffer, offset, length);
        } else {
            res = upstream.read(buffer, offset, length);
        }
        // With caching enabled, bytes are reported only for cached reads; with it disabled, every
        // read, including upstream ones, is reported.
        if (cacheEnabled && cacheReader == null) {
            return res;
        }
        PlaybackListener2<DataSource2> listener = this.listener;
        if (listener != null) {
            ((CacheListener) listener).onBytesRead(res);
        }
        return res;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    /**
     * Returns true when the cached stream must be rejected. It never does so when caching is
     * disabled; otherwise it does when the unseekable flag is on and cacheSeekable is false, or
     * when the ignore flag is on and cacheFlag is false. Example: both flags on, cacheSeekable
     * true and cacheFlag false gives true, so open goes upstream.
     */
    public final boolean shouldUseCacheForRequest() {
        if (!cacheEnabled) {
            return false;
        }
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_UNSEEKABLE_ENABLED)
                && !cacheSeekable) {
            return true;
        }
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_IGNORE_FLAG_ENABLED)
                && !cacheFlag) {
            return true;
        }
        return false;
    }
}
