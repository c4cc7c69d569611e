/*
 * Gives back a completed future holding the read end of a new pipe at once, while a StreamCopier
 * task on the default dispatcher writes the input stream into the write end.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import app.util.ThreadUtils;

/**
 * Copies an {@link InputStream} into a pipe on the default executor and returns
 * the pipe's read side.
 */
public final class StreamPipeFetcher implements Filter {

    public StreamPipeFetcher(ResponseQueue writeCommandExecutor) {
    }

    @Override
    public final Deferred apply(Object obj) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // createPipe returns the read end at index 0 and the write end at index 1; its IOException
        // is declared by apply.
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];

        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        executor.execute(new StreamCopier(inputStream, parcelFileDescriptor2));

        // The future completes before copying finishes, so reads from this descriptor can block
        // until the copier has written data.
        return ThreadUtils.immediateFuture(parcelFileDescriptor);
    }
}
