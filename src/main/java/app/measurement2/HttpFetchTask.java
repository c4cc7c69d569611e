/*
 * Opens an HTTP connection to one URL, reads the whole response body and reports the status code,
 * headers, body or error through notifyResult. The constructor rejects an empty name and a null
 * URL or callback. Once run gets past checkReady, each outcome is reported once: success with the
 * body, an IOException with the exception, or any other Throwable with neither, which is then
 * rethrown.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask
    implements Runnable
{

    public final Holder callback;
    public final OptedOutFlags flags;
    public final String name;
    public final URL url;

    public HttpFetchTask(OptedOutFlags optedoutflags, String s, URL url1, Holder holder)
    {
        flags = optedoutflags;
        MainThreadGuard.ParcelUtils.checkNotEmpty(s);
        MainThreadGuard.ParcelUtils.checkNotNull(url1);
        MainThreadGuard.ParcelUtils.checkNotNull(holder);
        url = url1;
        callback = holder;
        name = s;
    }

    /**
     * Does not call the callback directly: it wraps the result in a FetchResultRunnable and passes
     * it to the module registry's execute, so delivery happens wherever that registry runs tasks.
     */
    public final void notifyResult(int code, Exception exception, byte body[], Map headers)
    {
        flags.app.getModuleRegistry().execute(new FetchResultRunnable(this, code, exception, body, headers));
    }

    @Override
    public final void run()
    {
        // Runs before any network work; if it throws, nothing is reported.
        flags.checkReady();
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        // Stays 0 when the failure comes before a response code is read, so the error report then
        // carries code 0.
        int code = 0;
        byte body[];
        try
        {
            URLConnection urlconnection = url.openConnection();
            // A URL whose connection is not HTTP becomes an IOException and goes through the
            // normal error report.
            if (!(urlconnection instanceof HttpURLConnection))
            {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection opened = (HttpURLConnection) urlconnection;
            opened.setDefaultUseCaches(false);
            // the configuration is read, but fixed timeouts are applied
            ConfigReader reader = flags.app.configReader;
            opened.setConnectTimeout(60000);
            ConfigReader reader1 = flags.app.configReader;
            opened.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is reported as is, together with its
            // headers.
            opened.setInstanceFollowRedirects(false);
            opened.setDoInput(true);
            connection = opened;
            code = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream inputstream = null;
            try
            {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                // For statuses of 400 and above, getInputStream throws IOException, so those
                // responses are reported with their code, headers and exception but no body.
                inputstream = connection.getInputStream();
                byte abyte0[] = new byte[1024];
                while (true)
                {
                    int k = inputstream.read(abyte0);
                    // read returns -1 at end of stream; a return of 0 also ends the loop.
                    if (k <= 0)
                        break;
                    bytearrayoutputstream.write(abyte0, 0, k);
                }
                body = bytearrayoutputstream.toByteArray();
            }
            finally
            {
                if (inputstream != null)
                    inputstream.close();
            }
        }
        catch (IOException ioexception)
        {
            if (connection != null)
                connection.disconnect();
            // The code and headers read before the failure are still passed along.
            notifyResult(code, ioexception, null, headers);
            return;
        }
        catch (Throwable throwable)
        {
            if (connection != null)
                connection.disconnect();
            notifyResult(code, null, null, headers);
            // Other failures are reported without an exception object and then rethrown to the
            // caller of run.
            throw throwable;
        }
        // Only reached when the try block finished, so connection is set here.
        connection.disconnect();
        notifyResult(code, null, body, headers);
    }


}
