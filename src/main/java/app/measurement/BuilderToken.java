package app.measurement;

/**
 * The parameter type of the builder constructors that a message's dynamicMethod calls (with null):
 * it keeps those constructors apart from the builders' public no-argument ones.
 */
public final class BuilderToken {
    private BuilderToken() {
    }
}
