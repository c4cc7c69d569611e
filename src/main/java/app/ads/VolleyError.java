package app.ads;

/** Why a network request failed; a Result holds it in place of a value. */
public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
