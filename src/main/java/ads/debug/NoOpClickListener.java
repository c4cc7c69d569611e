/*
 * Stateless dialog click listener whose onClick does nothing, so the single INSTANCE can be shared
 * by every caller.
 */
package ads.debug;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
