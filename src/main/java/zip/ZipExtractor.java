package zip;

import net.lingala.zip4j.ZipFile;

/**
 * Unpacks a password-protected zip through zip4j.
 */
public class ZipExtractor {
    public final String zipPath;
    public final char[] password;

    public ZipExtractor(String zipPath, char[] password) {
        this.zipPath = zipPath;
        this.password = password;
    }

    /**
     * Extracts the entry named folderName (for a folder entry such as "Animals/", everything under
     * it) into destPath, keeping the entry's path below destPath.
     */
    public void extract(String folderName, String destPath) throws ZipException {
        try (ZipFile zipFile = new ZipFile(zipPath, password)) {
            zipFile.extractFile(folderName, destPath);
        } catch (java.io.IOException e) {
            throw new ZipException(e.getMessage(), e);
        }
    }
}
