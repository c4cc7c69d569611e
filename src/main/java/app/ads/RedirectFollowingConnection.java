/*
 * Opens an HTTP or HTTPS connection to a requested address, following redirects by hand up to 20
 * times, and keeps the final connection so that close can disconnect it. openConnection records
 * the two response-code suppliers and the request, then reads one timeout flag used for both
 * connecting and reading. On each hop it turns off automatic redirects and logs the request and
 * response through a tracker. On a 3xx it resolves Location against the current URL and requires
 * an http or https scheme. The first non-3xx response ends the loop and is returned, and any
 * failure, checked or not, propagates unchanged through rethrow.
 */
package app.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import ads.debug.AdLog;
import ads.internal.AdServices;

public final class RedirectFollowingConnection
extends AbstractCloseable {
    public HttpURLConnection connection;
    public Supplier2<Integer> firstResponseCode;
    public Supplier2<Integer> secondResponseCode;
    public StringHolder request;

    /**
     * Until openConnection runs, the code suppliers are the shared constant suppliers and there is
     * no request.
     */
    public RedirectFollowingConnection() {
        MinusOneSupplier minusOneSupplier = MinusOneSupplier.INSTANCE;
        NegativeOneSupplier negativeOneSupplier = NegativeOneSupplier.INSTANCE;
        this.firstResponseCode = minusOneSupplier;
        this.secondResponseCode = negativeOneSupplier;
        this.request = null;
    }

    public HttpURLConnection openConnection(StringHolder stringHolder, int firstCode, int secondCode) {
        try {
            this.firstResponseCode = () -> Integer.valueOf(firstCode);
            this.secondResponseCode = () -> Integer.valueOf(secondCode);
            this.request = stringHolder;
            this.firstResponseCode.get().intValue();
            this.secondResponseCode.get().intValue();
            String address = this.request.value;
            int defaultValue = BuildInfo.SDK_INT;
            NonnullDefaults jsonParser = AdServices.INSTANCE.jsonParser;
            Flag<Integer> setting = AdFlags.httpTimeout;
            // The same timeout applies to connect and read, in the milliseconds that URLConnection
            // expects.
            int timeout = ServiceRegistry2.INSTANCE.tertiary.get(setting).intValue();
            URL url = new URL(address);
            int redirects = 0;
            // Pre-increment runs the body for hops 1 through 20; a 21st hop exits to the
            // too-many-redirects error.
            while (++redirects <= 20) {
                URLConnection uRLConnection = url.openConnection();
                uRLConnection.setConnectTimeout(timeout);
                uRLConnection.setReadTimeout(timeout);
                // Non-HTTP schemes, such as file URLs, produce a connection of another type and
                // are rejected here.
                if (!(uRLConnection instanceof HttpURLConnection)) {
                    throw new IOException("Invalid protocol.");
                }
                HttpURLConnection httpConnection = (HttpURLConnection) uRLConnection;
                HttpResponseTracker trafficLogger = new HttpResponseTracker(null);
                trafficLogger.onRequest(httpConnection, null);
                // Automatic redirects are off so that each hop can be checked and logged here.
                httpConnection.setInstanceFollowRedirects(false);
                int responseCode = httpConnection.getResponseCode();
                trafficLogger.onResponse(httpConnection, responseCode);
                // Integer division groups status codes by hundreds: 301 / 100 is 3, so every 3xx
                // counts as a redirect.
                if (responseCode / 100 == 3) {
                    String location = httpConnection.getHeaderField("Location");
                    httpConnection.disconnect();
                    if (location == null) {
                        throw new IOException("Missing Location header in redirect");
                    }
                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if (protocol == null) {
                        throw new IOException("Protocol is null");
                    }
                    if (!protocol.equals("http") && !protocol.equals("https")) {
                        throw new IOException(protocol.length() != 0 ? "Unsupported scheme: ".concat(protocol) : new String("Unsupported scheme: "));
                    }
                    AdLog.logDebug(location.length() != 0 ? "Redirecting to ".concat(location) : new String("Redirecting to "));
                    httpConnection.disconnect();
                    continue;
                }
                // The connection is kept so that close can disconnect it; the caller reads the
                // response from the returned object.
                this.connection = httpConnection;
                return httpConnection;
            }
            throw new IOException(new StringBuilder(33).append("Too many redirects (").append(20).append(")").toString());
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave the method unwrapped even though it
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void close() {
        // Does nothing if openConnection never stored a connection.
        HttpURLConnection connection = this.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is and no value is
        // ever returned.
        throw (T) thrown;
    }
}
