package app.ads;

import android.os.ParcelFileDescriptor;

import ads.debug.ParcelableResult;

/**
 * Receives the answer of the remote ad request service for a {@link BaseConnectionClient}
 * ({@link RemoteAdClient}): the response is read from the file descriptor the service writes it
 * to; an error fails the client's future with the service's error code and message.
 */
public final class RemoteAdRequestCallback extends StreamingResponseStub {
    public final BaseConnectionClient<?> client;

    public RemoteAdRequestCallback(BaseConnectionClient<?> client) {
        this.client = client;
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor descriptor) {
        this.client.future.set(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
    }

    @Override
    public final void reportError(ParcelableResult error) {
        this.client.future.setException(new ErrorCodeException4(error.code, error.message));
    }
}
