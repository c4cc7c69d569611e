/*
 * Records, for each ancestor above a task's view, the parent's class name and the child's index in
 * it. It returns these with the task's context and ad size config as a ViewHierarchyCollector, and
 * runs as a Callable so it can be submitted to an executor.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ViewHierarchyCallable implements Callable {
    public final ViewHierarchyTask task;

    public ViewHierarchyCallable(ViewHierarchyTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        ViewHierarchyTask task = this.task;
        Context context = task.context;
        AdSizeParcel adRequestParams3 = task.params.config;
        ArrayList<Parcelable> arrayList = new ArrayList<>();
        ViewParent parent;
        // walk up from the view, recording each parent's type and the child's index in it
        for (View view = task.view; view != null; view = (View) parent) {
            parent = view.getParent();
            // A detached view or the top of the tree ends the walk.
            if (parent == null) {
                break;
            }
            // -1 marks a parent that is not a ViewGroup and so has no child index.
            int indexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", indexOfChild);
            // Bundles run from the nearest parent outward: a button at index 2 of a LinearLayout
            // inside a parentless FrameLayout yields LinearLayout with 2, then FrameLayout with
            // the LinearLayout's index.
            arrayList.add(bundle);
            // A parent that is not a View is still recorded but ends the walk, since the next step
            // would cast it to View.
            if (!(parent instanceof View)) {
                break;
            }
        }
        return new ViewHierarchyCollector(context, adRequestParams3, arrayList);
    }
}
