/*
 * IOException subtype that adds no fields or constructors.
 */
package app.ads;

import java.io.IOException;

public final class StreamException
extends IOException {
}
