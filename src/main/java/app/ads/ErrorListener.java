package app.ads;

/**
 * Told when a network request fails.
 */
public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
