package app.ads;

/**
 * The bound of VariantType's type parameter. Nothing in the tree implements it or reads a member
 * of it.
 */
public interface VariantBase<T> {
}
