package download;

import android.os.Handler;
import android.os.Looper;

import downloadcallback.DownloadListener2;
import downloaderror.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one request's URL into dirPath/fileName on a background thread. Setting the listener
 * starts the transfer; progress and the outcome are posted to the main thread.
 */
public class DownloadTask<T> {
    /**
     * The setting that points the asset downloads at another server: when the system property
     * "assets.server.url" is set (for example "http://127.0.0.1:8081"), it replaces the scheme,
     * host and port of every request URL; the path stays. Without it the URL is used as given.
     */
    public static final String SERVER_PROPERTY = "assets.server.url";

    public final DownloadRequest<T> request;
    public ProgressListener progressListener;
    public DownloadListener2 downloadListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadTask(DownloadRequest<T> request) {
        this.request = request;
    }

    /**
     * Keeps the listener and starts the download.
     */
    public void setDownloadListener(DownloadListener2 listener) {
        this.downloadListener = listener;
        Thread thread = new Thread(this::download, "DownloadTask-" + request.fileName);
        if (request.priority == Priority.HIGH) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        thread.start();
    }

    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        // Spaces (folder names such as "Shape & real") go out as %20, as Android's HTTP stack sends them.
        return ((server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path).replace(" ", "%20");
    }

    /**
     * Runs on the download thread. A failure removes what was written, so a cached file always
     * stands complete.
     */
    public void download() {
        File dir = new File(request.dirPath);
        File target = new File(dir, request.fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolveUrl(request.url)).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("HTTP " + status + " for " + request.url);
            }
            long total = connection.getContentLengthLong();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new DownloadException("Cannot create " + dir);
            }
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0 && progressListener != null) {
                        long downloaded = done;
                        mainHandler.post(() -> progressListener.onProgress(downloaded, total));
                    }
                }
            }
            mainHandler.post(() -> downloadListener.onDownloadComplete());
        } catch (IOException | DownloadException e) {
            target.delete();
            DownloadException failure = e instanceof DownloadException ? (DownloadException) e
                    : new DownloadException(e.toString(), e);
            mainHandler.post(() -> downloadListener.onDownloadFailed(failure));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * What to download and where to save it. The tag names the request.
     */
    public static class DownloadRequest<T> {
        public final String url;
        public final String dirPath;
        public final String fileName;
        public T tag;
        public Priority priority;

        public DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }

    /**
     * Told on the main thread how many bytes have arrived of the announced total.
     */
    public interface ProgressListener {
        void onProgress(long downloadedBytes, long totalBytes);
    }
}
