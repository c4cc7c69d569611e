package app.measurement;

import android.content.Context;
import android.database.ContentObserver;

/**
 * The observer of the configuration service's content, registered once per context: a change
 * there makes every flag read its value again.
 */
public final class ContentObserverHolder {
    public static ContentObserverHolder instance;
    public final Context context;
    public final ContentObserver observer;

    public ContentObserverHolder(Context context, ContentObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    /** Registers the observer for the context unless one is registered. */
    public static synchronized void register(Context context) {
        if (instance != null) {
            return;
        }
        ChangeObserver observer = new ChangeObserver();
        context.getContentResolver().registerContentObserver(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"), true, observer);
        instance = new ContentObserverHolder(context, observer);
    }
}
