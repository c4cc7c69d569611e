/*
 * Retrofit converter factory that builds request and response body converters from one shared Gson
 * instance. For each declared type it asks gson for a TypeAdapter. It wraps that adapter in a
 * JsonWriterAdapter for request bodies or in a JsonReaderAdapter for response bodies.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonAdapterFactory extends Converter.Factory {
    public final Gson gson;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, so each convert call reuses it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonWriterAdapter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonReaderAdapter<>(gson, adapter);
    }

    public GsonAdapterFactory(Gson gson) {
        this.gson = gson;
    }
}
