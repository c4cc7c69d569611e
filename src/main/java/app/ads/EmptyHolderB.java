/*
 * Holds one shared EmptyTypeB instance, created when this class is initialized.
 */
package app.ads;

public final class EmptyHolderB {

    public static final EmptyTypeB INSTANCE = new EmptyTypeB();
}
