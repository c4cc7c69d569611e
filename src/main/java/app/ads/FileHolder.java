/*
 * FileSource that returns the File given at construction on every get call.
 */
package app.ads;

import java.io.File;

public final class FileHolder implements FileSource {

    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    @Override
    public final File get() {
        return this.file;
    }
}
