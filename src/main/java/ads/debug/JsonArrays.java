package ads.debug;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** JSON array helpers of the ads code. */
public final class JsonArrays {
  private JsonArrays() {
  }

  /**
   * Appends the array's entries to list as strings (getString's form), in order. A JSONException
   * of an entry is passed on, so the caller can skip the whole array; a null array adds nothing.
   */
  public static void fillList(JSONArray array, List<String> list) throws JSONException {
    if (array == null) {
      return;
    }
    for (int i = 0; i < array.length(); i++) {
      list.add(array.getString(i));
    }
  }
}
