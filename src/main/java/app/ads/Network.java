package app.ads;

/**
 * Performs the network part of a request of the {@link RequestQueue2} (Volley's Network): sends
 * it and gives back the raw response, or fails with a {@link VolleyError}.
 */
public interface Network {
    NetworkResponse performRequest(Request2<?> request) throws VolleyError;
}
