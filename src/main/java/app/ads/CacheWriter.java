package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Future;

import ads.internal.AdServices;
import app.auth.ServiceClient;

/**
 * Reads a span from the ads cache service for a player (AdServices.fileSystem): each read binds
 * its own cache service client and completes its future with the span's stream, or fails it when
 * the service can't be reached (ConnectionFailureListener) or holds nothing for the span.
 * Cancelling the future closes the read (ConnectionHolder.close).
 */
public final class CacheWriter {

    public static Future<StreamPayload> readAsync(Context context, CacheSpan span) {
        ConnectionHolder handle = new ConnectionHolder();
        CancellableFuture result = new CancellableFuture(handle);
        CacheServiceClient client = new CacheServiceClient(context,
                AdServices.INSTANCE.logger.get(), new ReadCallbacks(handle, result, span),
                new ConnectionFailureListener(handle, result));
        synchronized (handle.lock) {
            handle.client = client;
        }
        client.connect();
        return result;
    }

    /** The connection callbacks of one read: looks the span up once connected (only once). */
    public static final class ReadCallbacks implements ServiceClient.ConnectionCallbacks {
        public final ConnectionHolder handle;
        public final CancellableFuture result;
        public final CacheSpan span;

        public ReadCallbacks(ConnectionHolder handle, CancellableFuture result, CacheSpan span) {
            this.handle = handle;
            this.result = result;
            this.span = span;
        }

        @Override
        public final void onConnected2(Bundle bundle) {
            CacheServiceClient client;
            synchronized (handle.lock) {
                if (handle.closed || handle.started) {
                    return;
                }
                handle.started = true;
                client = handle.client;
            }
            try {
                CacheService service = client.getCacheService();
                ParcelableStream stream = client.isCacheEnabled()
                        ? service.lookupCacheEnabled(span) : service.lookupLegacy(span);
                if (stream == null || !stream.hasFileDescriptor()) {
                    result.setException(new RuntimeException("No entry contents."));
                } else {
                    result.set(new StreamPayload(stream.createInputStream(), stream.isSeekable(),
                            stream.isPlayable(), stream.getDurationMs(), stream.isLive()));
                }
            } catch (android.os.RemoteException | RuntimeException e) {
                result.setException(e);
            } finally {
                ConnectionHolder.close(handle);
            }
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            result.setException(new RuntimeException("Cache service connection suspended: " + cause));
            ConnectionHolder.close(handle);
        }
    }
}
