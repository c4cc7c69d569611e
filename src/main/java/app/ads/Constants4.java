/*
 * Holds a single UdFactory, created when this class is first initialized.
 */
package app.ads;

public final class Constants4 {

    public static final UdFactory factory = new UdFactory();
}
