/*
 * When the adKeyEnabled flag is on, adds a view_hierarchy bundle to the Bundle it is given. That
 * bundle holds the class name of the running task's top activity, the ad's width and height, and
 * any parent Parcelables. Each accept call builds it fresh from the context, size and parent list
 * fixed at construction.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

public final class ViewHierarchyCollector implements ValueCallback2 {
    public final Context context;
    public final List<Parcelable> parents;
    public final AdSizeParcel viewInfo;

    public ViewHierarchyCollector(Context context, AdSizeParcel adRequestParams, List<Parcelable> list) {
        this.context = context;
        this.viewInfo = adRequestParams;
        this.parents = list;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (!Flags2.adKeyEnabled.getValue().booleanValue()) {
            // With the flag off, the incoming bundle is left untouched.
            return;
        }
        Bundle bundle2 = new Bundle();
        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
        Context context = this.context;
        String componentName = null;
        // getRunningTasks(1) asks only for the topmost task; any exception or missing piece leaves
        // componentName null, and that null is still stored under "activity".
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                    if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                        componentName = runningTaskInfo.topActivity.getClassName();
                    }
                }
            }
        } catch (Exception unused) {
        }
        bundle2.putString("activity", componentName);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("width", this.viewInfo.width);
        bundle3.putInt("height", this.viewInfo.height);
        bundle2.putBundle("size", bundle3);
        int size = this.parents.size();
        List<Parcelable> list = this.parents;
        // The parents key is added only for a non-empty list, so an empty list leaves the key
        // absent instead of storing an empty array.
        if (size > 0) {
            bundle2.putParcelableArray("parents", list.toArray(new Parcelable[list.size()]));
        }
        // The result is attached only under view_hierarchy, so any existing value under that key
        // is replaced.
        bundle.putBundle("view_hierarchy", bundle2);
    }
}
