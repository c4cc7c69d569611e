package app.ads;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad server's response ({@link ResponseParser}): the whole stream is read and parsed
 * as one JSON document; a document that is not JSON fails as an IOException.
 */
public final class ReaderHelper {
    private ReaderHelper() {
    }

    public static ServiceOptions wrap(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
        } finally {
            reader.close();
        }
        try {
            return new ServiceOptions(new JSONObject(text.toString()));
        } catch (JSONException e) {
            throw new IOException("The ad response is not a JSON document.", e);
        }
    }
}
