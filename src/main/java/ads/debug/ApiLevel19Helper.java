/*
 * Adds API 19 behavior: an attachment check through View.isAttachedToWindow, and layout parameters
 * that fill the parent in both width and height.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ApiLevel19Helper extends ApiLevel18Helper {
    @Override
    public final boolean isViewAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
