package app.ads;

/**
 * The loader part of a ComponentBundle, which only stores it. No caller in the tree implements it
 * or calls a member of it.
 */
public interface LoaderComponent {
}
