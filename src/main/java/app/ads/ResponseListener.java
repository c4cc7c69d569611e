package app.ads;

/** Hears the parsed text of a successful string request. */
public interface ResponseListener {
    void onResult(String response);
}
