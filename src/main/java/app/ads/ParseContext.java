package app.ads;

/**
 * The context handed along while values are parsed (FieldOps.parse, VariantType.parse); no caller reads a member of it.
 */
public interface ParseContext {}
