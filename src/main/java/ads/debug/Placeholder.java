/*
 * Empty final class with no members or behaviour.
 */
package ads.debug;

public final class Placeholder {
}
