/*
 * RollingFile that names every part, including the base index, by replacing the text from the last
 * dot with a three-digit number one above the index.
 */
package io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import util.text.TextUtils2;

public class PaddedRollingFile extends RollingFile {

    public PaddedRollingFile(File file, boolean append, int baseIndex) throws FileNotFoundException {
        super(file, append, baseIndex);
    }

    @Override
    public File getRolledFile(int index) throws IOException {
        String string = file.getCanonicalPath();
        int end = string.lastIndexOf(".");
        StringBuilder builder = TextUtils2.newBuilder(string.substring(0, end));
        StringBuilder suffix = TextUtils2.newBuilder(".");
        // Index 0 gives ".001", index 9 gives ".010" and index 99 gives ".100"; from index 999 on,
        // the number has more than three digits.
        if (index < 9) {
            suffix.append("00");
        } else if (index < 99) {
            suffix.append("0");
        }
        suffix.append(index + 1);
        builder.append(suffix.toString());
        return new File(builder.toString());
    }

}
