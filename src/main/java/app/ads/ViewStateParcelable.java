/*
 * Carries a view and a map of weak view references through a Parcel by wrapping each in an
 * ObjectWrapper. writeToParcel writes the view as field 1 and the map as field 2, between a header
 * start and end. The constructor rebuilds the pair from two binders in that same order, unwrapping
 * and casting each. A binder that does not wrap a View and a map respectively fails the cast.
 */
package app.ads;


import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ViewStateParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ViewStateParcelable> CREATOR = new ViewStateCreator();
    public final View view;
    public final Map<String, WeakReference<View>> viewRefs;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // endHeader receives the token returned here, and both field writes must fall between the
        // two calls.
        int startToken = ParcelUtils.beginHeader(out);
        View view = this.view;
        ObjectWrapper<View> wrappedView = new ObjectWrapper<>(view);
        ParcelUtils.writeObject(out, 1, wrappedView, false);

        Map<String, WeakReference<View>> map = this.viewRefs;
        ObjectWrapper<Map<String, WeakReference<View>>> wrappedMap = new ObjectWrapper<>(map);
        ParcelUtils.writeObject(out, 2, wrappedMap, false);

        ParcelUtils.endHeader(out, startToken);
    }

    public ViewStateParcelable(IBinder viewBinder, IBinder mapBinder) {
        ObjectWrapper viewObj = ObjectWrapper.Stub.asInterface(viewBinder);
        this.view = (View) ObjectWrapper.unwrap(viewObj);

        ObjectWrapper mapObj = ObjectWrapper.Stub.asInterface(mapBinder);
        this.viewRefs = (Map<String, WeakReference<View>>) ObjectWrapper.unwrap(mapObj);
    }
}
