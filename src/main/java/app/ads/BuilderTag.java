package app.ads;

/**
 * Parameter type of the message builders' second constructor, which only marks that the builder
 * is made by its message; it carries no data.
 */
public final class BuilderTag {
}
