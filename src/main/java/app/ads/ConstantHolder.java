/*
 * Holds one shared ConstantBase subclass object, reached through INSTANCE.
 */
package app.ads;

public final class ConstantHolder extends ConstantBase {
    public static final ConstantHolder INSTANCE = new ConstantHolder();
}
