package app.ads;

/**
 * What VariantType.toVariant hands back for a message: MessageSerializer calls it and drops the
 * result. Nothing in the tree builds one or reads a member of it.
 */
public interface Variant<T> {
}
