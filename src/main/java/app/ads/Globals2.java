/*
 * One shared SimpleFactory, created when the class is first loaded.
 */
package app.ads;

public final class Globals2 {
    public static final SimpleFactory factory = new SimpleFactory();
}
