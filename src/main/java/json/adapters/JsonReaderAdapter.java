/*
 * Response converter that decodes a ResponseBody's character stream with one Gson TypeAdapter. It
 * rejects any content left after the first JSON value and always closes the body.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.google.gson.JsonIOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

public final class JsonReaderAdapter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    @Override
    public Object convert(Object value) throws IOException {
        Object result;
        ResponseBody responseBody = (ResponseBody) value;
        Gson gson = this.gson;
        Reader reader = responseBody.charStream();
        // Gson's own reader setup, so leniency follows gson.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            result = this.typeAdapter.read(jsonReader);
            // Extra content after the value is rejected. For example, {"a":1}{"b":2} reads the
            // first object and then throws here.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed in finally, so it is released even when reading or the trailing
            // check throws.
            responseBody.close();
        }
        return result;
    }

    public JsonReaderAdapter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.typeAdapter = adapter;
    }
}
