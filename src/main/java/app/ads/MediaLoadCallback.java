package app.ads;

/**
 * The callback that AdMediaService's loadImages and loadVideos take with the URIs and the wrapped
 * object. No class in the tree implements it.
 */
public interface MediaLoadCallback {
}
