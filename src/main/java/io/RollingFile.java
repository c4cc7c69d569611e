package io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads a zip archive that may be split over several files: when one part ends, reading goes on in
 * the part that getRolledFile names for the next index.
 */
public abstract class RollingFile extends InputStream {

    public RandomAccessFile randomAccessFile;
    public File file;
    /** Whether the archive is split, i.e. whether reading rolls over into further parts. */
    public boolean split;
    public int lastIndex;
    public int currentIndex = 0;
    public byte[] singleByte = new byte[1];

    public RollingFile(File file, boolean split, int lastIndex) throws FileNotFoundException {
        this.randomAccessFile = new RandomAccessFile(file, "r");
        this.file = file;
        this.split = split;
        this.lastIndex = lastIndex;
    }

    /** The file of the part with the given index. */
    public abstract File getRolledFile(int index) throws IOException;

    @Override
    public int read() throws IOException {
        if (read(singleByte) == -1) {
            return -1;
        }
        return singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = randomAccessFile.read(buffer, offset, length);
        if ((read != length || read == -1) && split && currentIndex < lastIndex) {
            openPart(currentIndex + 1);
            int done = Math.max(read, 0);
            int more = randomAccessFile.read(buffer, offset + done, length - done);
            if (more > 0) {
                read = done + more;
            }
        }
        return read;
    }

    public void openPart(int index) throws IOException {
        File next = getRolledFile(index);
        if (!next.exists()) {
            throw new FileNotFoundException("zip split file does not exist: " + next);
        }
        randomAccessFile.close();
        randomAccessFile = new RandomAccessFile(next, "r");
        currentIndex = index;
    }

    @Override
    public void close() throws IOException {
        if (randomAccessFile != null) {
            randomAccessFile.close();
        }
    }
}
