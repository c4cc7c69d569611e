package app.ads;

import android.view.View;

import org.json.JSONObject;

/** Visits each child view that a JsonViewTracker walks, with the JSON of its parent. */
public interface ViewVisitor extends Marker3 {
  void visit(View view, JsonViewTracker walker, JSONObject parent);
}
