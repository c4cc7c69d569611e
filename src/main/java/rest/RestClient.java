package rest;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's REST client: a Retrofit instance built from the base URL and converter factories
 * given to its Builder, and the service objects it made for each API interface.
 */
public final class RestClient {
    public final Retrofit retrofit;
    public final boolean validateEagerly;
    public final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RestClient(Retrofit retrofit, boolean validateEagerly) {
        this.retrofit = retrofit;
        this.validateEagerly = validateEagerly;
    }

    /**
     * Returns the Retrofit service that carries the method, made on first use. Making it parses
     * the interface's annotations; with validateEagerly every method is checked there and a bad
     * declaration throws IllegalArgumentException.
     */
    public Object loadServiceMethod(Method method) {
        return services.computeIfAbsent(method.getDeclaringClass(), retrofit::create);
    }

    public static final class Builder {
        /**
         * The setting that points the update check at another server: when the system property
         * "update.server.url" is set (for example "http://127.0.0.1:8083/api/More_Database_App/"), it
         * stands in for the base URL given to baseUrl.
         */
        public static final String SERVER_PROPERTY = "update.server.url";

        public String baseUrl;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public boolean validateEagerly;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = System.getProperty(SERVER_PROPERTY, baseUrl);
            return this;
        }

        public RestClient build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            // Callbacks are delivered on the main thread, as Retrofit does on Android.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).validateEagerly(validateEagerly)
                    .callbackExecutor(mainHandler::post);
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            return new RestClient(builder.build(), validateEagerly);
        }
    }
}
