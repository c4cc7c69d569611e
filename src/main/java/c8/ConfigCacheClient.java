package c8;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import j4.Tasks;
import tasks.Task;

/**
 * One remote-config cache (fetched, activated or defaults): a container kept in memory and in its
 * file under the app's files folder, read and written on the executor.
 */
public final class ConfigCacheClient {
    public final Executor executor;
    public final File file;
    public ConfigContainer container;
    public boolean loaded;

    public ConfigCacheClient(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    /** The stored container, or null when none is stored. */
    public Task<ConfigContainer> get() {
        return Tasks.call(executor, this::read);
    }

    /** Stores the container; the task ends with it once written. */
    public Task<ConfigContainer> put(ConfigContainer newContainer) {
        return Tasks.call(executor, () -> write(newContainer));
    }

    /** Reads the container, from memory once it has been read or written. */
    public synchronized ConfigContainer read() {
        if (!loaded) {
            loaded = true;
            if (file.isFile()) {
                try {
                    container = ConfigContainer.fromJson(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    Log.e("FirebaseRemoteConfig", "Could not read " + file, e);
                }
            }
        }
        return container;
    }

    public synchronized ConfigContainer write(ConfigContainer newContainer) throws IOException {
        Files.write(file.toPath(), newContainer.toString().getBytes(StandardCharsets.UTF_8));
        container = newContainer;
        loaded = true;
        return newContainer;
    }

    /** Forgets the container and removes its file. */
    public synchronized void clear() {
        file.delete();
        container = null;
        loaded = true;
    }
}
