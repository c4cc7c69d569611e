/*
 * Lets an object write itself into an Android JsonWriter stream.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
  void writeJson(JsonWriter writer) throws IOException;
}
