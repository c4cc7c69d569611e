package downloadcallback;

import downloaderror.DownloadException;

/**
 * Told on the main thread how a DownloadTask ended: the file stands complete at the request's
 * path, or the transfer failed and no file was left there.
 */
public interface DownloadListener2 {
    void onDownloadComplete();

    void onDownloadFailed(DownloadException exception);
}
