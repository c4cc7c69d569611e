/*
 * Walks the direct children of a view group and hands each child to a visitor. It also turns a
 * view into a JSON rectangle of its on-screen position and size. Children are visited either in
 * child order or grouped by ascending z, with child order kept among views of equal z.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewTreeWalker implements JsonViewTracker {

    /**
     * Two-slot buffer reused by every toJson call on this instance.
     */
    public final int[] locationBuffer = new int[2];

    @Override
    public void track(View view, JSONObject parent, Marker3 listener, boolean reverseZ) {
        // A view that is not a group has no children to visit.
        if (!(view instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        if (reverseZ) {
            // Children are bucketed by exact z value and the buckets are visited in ascending z.
            // For example, children with z values 2, 0 and 2 visit the z=0 child first, then both
            // z=2 children in their original order.
            HashMap<Float, ArrayList<View>> zGroupedViews = new HashMap<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                ArrayList<View> viewsWithZ = zGroupedViews.get(childView.getZ());
                if (viewsWithZ == null) {
                    viewsWithZ = new ArrayList<>();
                    zGroupedViews.put(childView.getZ(), viewsWithZ);
                }
                viewsWithZ.add(childView);
            }
            ArrayList<Float> sortedZGroups = new ArrayList<>(zGroupedViews.keySet());
            Collections.sort(sortedZGroups);
            int groupCount = sortedZGroups.size();
            for (int i = 0; i < groupCount; i++) {
                List<View> viewsWithZ = zGroupedViews.get(sortedZGroups.get(i));
                int viewCount = viewsWithZ.size();
                for (int j = 0; j < viewCount; j++) {
                    View childView = viewsWithZ.get(j);
                    ((ViewVisitor) listener).visit(childView, this, parent);
                }
            }
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                ((ViewVisitor) listener).visit(childView, this, parent);
            }
        }
    }

    @Override
    public JSONObject toJson(View view) {
        // A null view gives an all-zero rectangle instead of an error.
        if (view == null) {
            return JsonUtils.createRect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The position is in screen coordinates, not relative to the parent.
        view.getLocationOnScreen(locationBuffer);
        return JsonUtils.createRect(locationBuffer[0], locationBuffer[1], width, height);
    }
}
