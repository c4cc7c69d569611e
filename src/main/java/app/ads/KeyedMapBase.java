package app.ads;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * A fixed set of values keyed by number, kept as a string: the Base64 of the serialized map.
 */
public abstract class KeyedMapBase<K, V> {
    public abstract HashMap<K, V> toMap();

    /** The map a string made by toString stands for; null when the string is not one. */
    public static HashMap parse(String serialized) {
        if (serialized == null) {
            return null;
        }
        try (ObjectInputStream input = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(serialized.getBytes(), Base64.DEFAULT)))) {
            return (HashMap) input.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The Base64 of the serialized map, or null if it cannot be serialized. */
    @Override
    public String toString() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(toMap());
        } catch (IOException e) {
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }
}
