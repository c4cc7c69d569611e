package app.ads;

/**
 * The dependency-graph module ModelProvider2 is made with; the provider reads nothing from it,
 * so the module carries no state.
 */
public final class ReporterModule {
}
