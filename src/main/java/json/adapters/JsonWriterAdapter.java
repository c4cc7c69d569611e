/*
 * Request converter that serializes one value with a Gson TypeAdapter into an in-memory okio
 * Buffer as UTF-8 text. It then wraps the resulting bytes in a RequestBody whose content type is
 * application/json with UTF-8. The static media type and charset are shared by all instances.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class JsonWriterAdapter<T> implements Converter {
    public static final MediaType jsonMediaType;
    public static final Charset utf8Charset;
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    @Override
    public Object convert(Object value) throws IOException {
        T t = (T) value;
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8, which matches the charset named in jsonMediaType.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        Gson gson = this.gson;
        // Gson's own writer setup (non-executable prefix, pretty printing, HTML-safe, lenient,
        // null serialization), so output matches what gson would produce.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        this.typeAdapter.write(jsonWriter, t);
        // Closing flushes the writer chain into the buffer; reading before this could miss
        // buffered characters.
        jsonWriter.close();
        MediaType mediaType = jsonMediaType;
        // This drains the buffer into an immutable ByteString that becomes the request content.
        ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);
    }

    public JsonWriterAdapter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }

    static {
        // MediaType.get throws on a malformed string, so this string must stay valid or class
        // initialization fails.
        jsonMediaType = MediaType.get("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }
}
