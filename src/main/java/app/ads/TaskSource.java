package app.ads;

/**
 * Makes the future that TransformingCallback transforms, from the response event it was built
 * with. No class in the tree implements it.
 */
public interface TaskSource {
    Deferred create(ResponseEvent event);
}
