/*
 * Reads one JSON object from a JsonReader, keeping the string under params and the string-valued
 * object under signal_dictionary, then copies that dictionary into a Bundle.
 */
package app.ads3;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ParamsParser {
  public Bundle signalDictionary;

  public String rawName;

  public final String params;

  public ParamsParser(JsonReader msgReader)
      throws IOException {
    this.signalDictionary = new Bundle();

    String params = "";
    Map<String, String> signalDictionary = new HashMap<>();

    msgReader.beginObject();
    while (msgReader.hasNext()) {
      String nextName = msgReader.nextName();
      if (nextName == null) {
        nextName = "";
      }

      // The switch matches on the name's hash code and equals confirms the name; i stays -1 for
      // any other key, whose value is skipped.
      int i = -1;
      switch (nextName.hashCode()) {
        case -995427962:
          if (nextName.equals("params")) {
            i = 0;
          }
          break;
        case -271442291:
          if (nextName.equals("signal_dictionary")) {
            i = 1;
          }
          break;
      }
      if (i != 0) {
        if (i != 1) {
          msgReader.skipValue();
        } else {
          // A repeated signal_dictionary replaces the earlier map instead of merging into it; a
          // repeated params keeps the last value.
          signalDictionary = new HashMap<>();
          msgReader.beginObject();
          while (msgReader.hasNext()) {
            signalDictionary.put(msgReader.nextName(), msgReader.nextString());
          }
          msgReader.endObject();
        }
      } else {
        params = msgReader.nextString();
      }
    }
    this.params = params;
    msgReader.endObject();

    for (Map.Entry<String, String> entry : signalDictionary.entrySet()) {
      // Entries with a null key or value are dropped instead of stored in the Bundle.
      if (entry.getKey() != null && entry.getValue() != null) {
        this.signalDictionary.putString(entry.getKey(), entry.getValue());
      }
    }
  }
}
