/*
 * Abstract base that adds nothing beyond the Closeable contract itself.
 */
package app.ads;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
