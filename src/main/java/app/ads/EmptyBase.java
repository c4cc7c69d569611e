/*
 * Empty class with no members of its own beyond Object's.
 */
package app.ads;

public class EmptyBase {
}
