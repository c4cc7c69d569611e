package Library;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the game's screens. Screens that put their own dialog on Back tell backPressListener
 * first, so the base can close what is open on the window before the dialog shows.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Told when a screen handles Back itself.
     */
    public interface BackPressListener {
        void onBackPressed();
    }

    /**
     * Set in onCreate. By default it hides the soft keyboard of the focused view, so the
     * screen's own dialog is not covered by it.
     */
    public BackPressListener backPressListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressListener = () -> hideKeyboard(this);
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
