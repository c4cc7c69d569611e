package app.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Dialog fragment that shows a supplied dialog, or an empty alert dialog otherwise.
 */
public class CustomDialogFragment extends DialogFragment {

  /** The dialog supplied for this instance. */
  public Dialog customDialog;

  /** Fallback dialog created when no dialog was supplied. */
  public Dialog alertDialog = null;

  /** The on cancel listener for the dialog. */
  public DialogInterface.OnCancelListener cancelListener;

  /**
   * The cancel listener is optional; without one, cancelling does nothing more here.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    if (customDialog != null) {
      return customDialog;
    } else {
      // With no supplied dialog the fragment stops showing a dialog itself, yet still returns a
      // fallback alert dialog, built once and reused.
      setShowsDialog(false);
      if (alertDialog == null) {
        Activity activity = this.getActivity();
        app.ads.ParcelUtils.checkNotNull(activity);
        alertDialog = new AlertDialog.Builder(activity).create();
      }
      return alertDialog;
    }
  }

  @Override
  public void show(FragmentManager fm, String tag) {
    super.show(fm, tag);
  }

}
