/*
 * RollingFile whose part at baseIndex is the file itself; every other part swaps the extension for
 * ".z" plus a two-digit number.
 */
package io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class IndexedRollingFile extends RollingFile {

    public int baseIndex;

    public IndexedRollingFile(File file, boolean append, int baseIndex) throws FileNotFoundException {
        super(file, append, baseIndex);
        this.baseIndex = baseIndex;
    }

    @Override
    public File getRolledFile(int index) throws IOException {
        if (index == baseIndex) {
            return file;
        }
        String string = file.getCanonicalPath();
        int end = string.lastIndexOf(".");
        // Everything from the last dot on is replaced: index 0 gives ".z01", and index 9 gives
        // ".z10".
        return new File(string.substring(0, end) + (index < 9 ? ".z0" : ".z") + (index + 1));
    }

}
