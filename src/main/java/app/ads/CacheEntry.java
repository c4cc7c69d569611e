/*
 * Describes one cached response's metadata: key, etag, two dates, two TTL values and headers. It
 * is built either from a DownloadRecord or by reading the fields back in a fixed order from a
 * CountingInputStream through DiskBasedCache helpers.
 */
package app.ads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import util.text.TextUtils2;

public final class CacheEntry {
	public long responseTime;
	public final String key;
	public final String etag;
	public final long serverDate;
	public final long lastModified;
	public final long ttl;
	public final long softTtl;
	public final List<HttpHeader> headers;

	/**
	 * Fills the full constructor from the record's url, expiresAt, lastModified, fetchedAt and
	 * contentLength fields, in that order.
	 */
	public CacheEntry(String key, DownloadRecord data) {
		this(key, data.url, data.expiresAt, data.lastModified, data.fetchedAt, data.contentLength, toHeaders(data));
	}

	public CacheEntry(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List<HttpHeader> headers) {
        this.key = key;
        // An empty etag is stored as absent.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

	/**
	 * Uses the record's chunks list when it is non-null; otherwise it copies each header map entry
	 * into a new HttpHeader, so an empty map gives an empty list.
	 */
	private static List<HttpHeader> toHeaders(DownloadRecord data) {
        List<HttpHeader> headers = data.chunks;
        if (headers == null) {
            Map<String, String> responseHeaders = data.headers;
            ArrayList<HttpHeader> list = new ArrayList<>(responseHeaders.size());
            for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                list.add(new HttpHeader(entry.getKey(), entry.getValue()));
            }

            headers = list;
        }

        return headers;
    }

	/**
	 * Reads a magic int first and throws IOException unless it matches; the remaining fields must
	 * then follow in exactly this order, with the headers last.
	 */
	public static CacheEntry read(CountingInputStream inputStream) throws IOException {
        int magic = DiskBasedCache.readInt(inputStream);
        if (magic == 538247942) {
            String key = DiskBasedCache.readString(inputStream);
            String etag = DiskBasedCache.readString(inputStream);
            long serverDate = DiskBasedCache.readLong(inputStream);
            long lastModified = DiskBasedCache.readLong(inputStream);
            long ttl = DiskBasedCache.readLong(inputStream);
            long softTtl = DiskBasedCache.readLong(inputStream);
            List<HttpHeader> headers = readHeaderList(inputStream);
            return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headers);
        } else {
            throw new IOException();
        }
    }

	/**
	 * A negative count fails with an IOException naming the size, and zero returns the immutable
	 * empty list. Any other count reads that many name/value string pairs, interning each string.
	 */
	private static List<HttpHeader> readHeaderList(CountingInputStream inputStream) throws IOException {
        int size = DiskBasedCache.readInt(inputStream);
        if (size < 0) {
            throw new IOException(TextUtils2.buildIntString(31, "readHeaderList size=", size));
        } else {
            List<HttpHeader> list = size == 0 ? Collections.<HttpHeader>emptyList() : new ArrayList<HttpHeader>();

            for (int i = 0; i < size; ++i) {
                list.add(new HttpHeader(DiskBasedCache.readString(inputStream).intern(), DiskBasedCache.readString(inputStream).intern()));
            }

            return list;
        }
    }
}
