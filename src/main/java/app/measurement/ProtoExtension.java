/*
 * Concrete ExtensionBase subclass that adds no behavior of its own.
 */
package app.measurement;

public final class ProtoExtension extends ExtensionBase {
}
