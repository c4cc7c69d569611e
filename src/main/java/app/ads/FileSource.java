package app.ads;

import java.io.File;

/**
 * Supplies the directory or file a cache lives in.
 */
public interface FileSource {
    File get();
}
