/*
 * An empty abstract class; it adds only a common supertype.
 */
package app.ads;

public abstract class AbstractBase {
}
