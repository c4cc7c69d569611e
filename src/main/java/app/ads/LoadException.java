/*
 * IOException subtype with no added members, caught as IOException or alone.
 */
package app.ads;

import java.io.IOException;

public final class LoadException extends IOException {
}
