package app.ads;

/**
 * The error emitter a ModuleRegistry keeps (ModuleRegistry.errorHandler), made once per registry
 * as its ModuleConfig is. No caller in the tree builds it or reads a member of it.
 */
public final class ErrorHandler {
}
