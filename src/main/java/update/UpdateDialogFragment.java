/*
 * Shows the update prompt. It builds a borderless, transparent, full-width dialog from the
 * dialog_update layout, fills the subtext from the app's update model message, and wires the three
 * buttons to the listener. Each button passes the dialog itself, so the listener decides whether
 * to dismiss it.
 */
package update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.R;

import java.util.Objects;

@SuppressLint("ValidFragment")
public class UpdateDialogFragment extends DialogFragment {

    public Dialog dialog;
    public UpdateDialogListener listener;

    /**
     * The listener must be non-null, because each button click calls it without a check.
     */
    public UpdateDialogFragment(UpdateDialogListener listener) {
        this.listener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before setContentView or Android throws; requireNonNull fails
        // fast if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_update);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView dontShow = dialog.findViewById(R.id.tv_dontshow);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView update = dialog.findViewById(R.id.tv_update);

        TextView tvSubText = dialog.findViewById(R.id.tv_subtext);
        // Reads the static updateModel, so it must be set before the dialog is created.
        tvSubText.setText(MyApplication.updateModel.getMessage());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancel(dialog);
            }
        });

        dontShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDontShow(dialog);
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUpdate(dialog);
            }
        });

        return dialog;
    }

    /**
     * Callbacks for the three buttons; each one receives the dialog whose button was clicked.
     */
    public interface UpdateDialogListener {
        void onCancel(Dialog dialog);

        void onDontShow(Dialog dialog);

        void onUpdate(Dialog dialog);
    }
}
