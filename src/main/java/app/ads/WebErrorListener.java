package app.ads;

/** Told when a URL could not be loaded. */
public interface WebErrorListener {
  void onError(VolleyError error);
}
