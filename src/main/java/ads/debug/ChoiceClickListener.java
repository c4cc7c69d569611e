/*
 * Stores the index of the clicked dialog item in an AtomicInteger supplied by the caller, who can
 * read it afterward.
 */
package ads.debug;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link DialogInterface.OnClickListener} that listens to select choice events.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  public final AtomicInteger selectedIndex;

  public ChoiceClickListener(AtomicInteger selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Each click overwrites the last value.
    selectedIndex.set(which);
  }
}
