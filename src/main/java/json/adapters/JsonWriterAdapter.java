package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import ha.try__2;

import okhttp3.MediaType;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

import x9.volatile__2;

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
        Writer writer = new OutputStreamWriter(new try__2(buffer), utf8Charset);
        Gson gson = this.gson;
        if (gson.generateNonExecutableJson) {
            // The prefix is written before the JsonWriter exists, so it leads the body.
            writer.write(")]}'\n");
        }
        JsonWriter jsonWriter = new JsonWriter(writer);
        // These settings mirror Gson's own writer setup, so output matches what gson would
        // produce.
        if (gson.prettyPrinting) {
            jsonWriter.indent = "  ";
            jsonWriter.separator = ": ";
        }
        jsonWriter.htmlSafe = gson.htmlSafe;
        jsonWriter.lenient = gson.lenient;
        jsonWriter.serializeNulls = gson.serializeNulls;
        this.typeAdapter.write(jsonWriter, t);
        // Closing flushes the writer chain into buffer. Reading buffer earlier could miss buffered
        // characters.
        jsonWriter.close();
        MediaType mediaType = jsonMediaType;
        ByteString content = buffer.a();
        return new volatile__2(mediaType, content);
    }

    public JsonWriterAdapter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }

    static {
        // Built once when the class loads and shared by every request body.
        jsonMediaType = MediaType.do__6("application/json; charset=UTF-8");
        utf8Charset = Charset.forName("UTF-8");
    }
}
