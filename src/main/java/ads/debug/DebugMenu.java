/*
 * Detects a two-finger press held still for a flag-controlled delay, and builds the debug dialogs
 * that follow from it. onTouchEvent runs a small state machine in gestureState: 0 is waiting, 5
 * means two pointers are down, and -1 means the gesture was abandoned. It posts longPressTask on
 * handler when the second pointer lands and removes it if either pointer drifts past the touch
 * slop. showDebugDialog lists debug modes and showGestureDialog lists trigger gestures; both build
 * their labels through addItem and pass the returned indices to their click listeners, which match
 * a clicked row back to its item.
 */
package ads.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ads.internal.AdServices;
import app.ads.AdFlags;
import app.ads.ServiceRegistry2;
import app.ads.Flag;
import app.ads.GestureController;

public final class DebugMenu {

    public String dialogName;
    public String afmaVersion;
    public String adUnitId;
    public String debugSignal;
    public Handler handler;
    /**
     * Takes only 0, 5 or -1; see onTouchEvent for the transitions.
     */
    public int gestureState;
    public final GestureController mode;
    /**
     * Anchor positions of the first and second pointers, set on their down events and read by
     * isNear.
     */
    public PointF firstTouch;
    public PointF secondTouch;
    /**
     * Scaled touch slop in pixels; each pointer must stay closer than this on each axis for the
     * press to count as still.
     */
    public int touchSlop;
    /**
     * Posted with a delay when two pointers are down and removed when the gesture is abandoned.
     */
    public Runnable longPressTask;
    public final Context context;


@Override
public final String toString() {
		return "{Dialog: " + dialogName + ",DebugSignal: " + debugSignal + ",AFMA Version: "
				+ afmaVersion + ",Ad Unit ID: " + adUnitId + "}";
	}

	public DebugMenu(Context context) {
        this.gestureState = 0;
        this.longPressTask = new RemoteConfigResult(this);
        this.context = context;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        AdServices services = AdServices.INSTANCE;
        services.logger.initialize();
        AdServices services2 = AdServices.INSTANCE;
        this.handler = services2.logger.signalCallable;
        PermissionChecker checker = services.permissionChecker;
        this.mode = checker.cacheStore;
    }

    /**
     * Tracks a two-pointer press; the delayed task stays scheduled only while both pointers
     * remain near their starting positions.
     */
    public final void onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int size = event.getHistorySize();
        int pointerCount = event.getPointerCount();
        // ACTION_DOWN (0) starts a fresh gesture: the state resets and the first pointer's
        // position becomes its anchor.
        if (action == 0) {
            this.gestureState = 0;
            this.firstTouch = new PointF(event.getX(0), event.getY(0));
        } else {
            int state = this.gestureState;
            // An abandoned gesture ignores every later event until the next ACTION_DOWN.
            if (state == -1) {
                return;
            }
            if (state == 0) {
                // In state 0 only ACTION_POINTER_DOWN (5) advances. It anchors pointer index 1 and
                // posts longPressTask after the delay read from longPressDelayFlag; other actions
                // leave the state unchanged.
                if (action == 5) {
                    this.gestureState = 5;
                    this.secondTouch = new PointF(event.getX(1), event.getY(1));
                    this.handler.postDelayed(this.longPressTask, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.longPressDelayFlag).longValue());
                    return;
                }
                return;
            }
            if (state == 5) {
                // An event with a pointer count other than two falls through to the abandon step
                // below. With exactly two pointers, any action other than ACTION_MOVE (2) returns
                // and leaves the task pending.
                if (pointerCount == 2) {
                    if (action != 2) {
                        return;
                    }
                    boolean moved = false;
                    // Batched historical samples are checked too, so a brief excursion past the
                    // slop between two reported moves still counts as movement.
                    for (int i = 0; i < size; ++i) {
                        boolean updated = moved | !this.isNear(event.getHistoricalX(0, i), event.getHistoricalY(0, i), event.getHistoricalX(1, i), event.getHistoricalY(1, i));
                        moved = updated;
                    }

                    // With two pointers these indices are 0 and 1. The gesture survives only if
                    // the current positions and every historical sample stay within the slop.
                    if (this.isNear(event.getX(pointerCount - 2), event.getY(pointerCount - 2), event.getX(pointerCount - 1), event.getY(pointerCount - 1)) && !moved) {
                        return;
                    }
                }

                // Abandons the gesture: state -1 blocks further processing, and removing the
                // callback keeps the pending task from firing for it.
                this.gestureState = -1;
                this.handler.removeCallbacks(this.longPressTask);
            }
        }

    }

    /**
     * Show a dialog with choices for a new gesture to trigger debug mode.
     */
    public final void showGestureDialog(Context context) {
        // All three labels are added unconditionally, so off, shake and flick are 0, 1 and 2.
        ArrayList items = new ArrayList();
        int off = addItem(items, "None", true);
        int shake = addItem(items, "Shake", true);
        int flick = addItem(items, "Flick", true);
        int selected;
        // Preselects the row matching the current gestureMode ordinal; an ordinal outside 0 to 2
        // falls back to None.
        switch (this.mode.gestureMode.ordinal()) {
            case 0:
                selected = off;
                break;
            case 1:
                selected = shake;
                break;
            case 2:
                selected = flick;
                break;
            default:
                selected = off;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, AdServices.INSTANCE.settings.getAlertDialogTheme());
        // The same AtomicInteger goes to the single-choice listener and to the Save listener,
        // seeded with the preselected index.
        AtomicInteger selection = new AtomicInteger(selected);
        builder.setTitle("Setup gesture");
        Object[] obj = items.toArray(new String[]{});
        builder.setSingleChoiceItems((CharSequence[]) obj, selected, new ChoiceClickListener(selection));
        // Dismiss returns to the main debug dialog through CancelClickListener.
        builder.setNegativeButton("Dismiss", new CancelClickListener(this));
        builder.setPositiveButton("Save", new ShakeChoiceListener(this, selection, off, shake, flick));
        builder.setOnCancelListener(new DialogCancelListener(this));
        builder.create().show();
    }

    /**
     * Show a dialog with choices for debug mode.
     */
    public final void showDebugDialog() {
        try {
            // Building the dialog needs an Activity context; with any other Context the method
            // logs and returns without showing anything.
            if (!(this.context instanceof Activity)) {
                AdLog.info("Can not create dialog without Activity Context");
                return;
            }

            AdServices services = AdServices.INSTANCE;
            PermissionChecker checker = services.permissionChecker;
            String title;

			// creativeId is read while holding checker.lock; a null or empty id gives the plain
			// label.
			synchronized (checker.lock) {
				title = true == TextUtils.isEmpty(checker.creativeId) ? "Creative preview" : "Creative preview (enabled)";
			}

			String signal = true == checker.isTroubleshootingEnabled() ? "Troubleshooting (enabled)" : "Troubleshooting";
            ArrayList items = new ArrayList();
            int adInfoIndex = addItem(items, "Ad information", true);
            int previewIndex = addItem(items, title, true);
            int troubleshootingIndex = addItem(items, signal, true);
            Flag<Boolean> inspectorflag = AdFlags.inspectorFlag;
			ServiceRegistry2 settings = ServiceRegistry2.INSTANCE;
			boolean inspector = settings.tertiary.get(inspectorflag).booleanValue();
			// Both inspector items depend on inspectorFlag. When it is false, addItem skips them
			// and returns -1. Example: flag false gives items 0 to 2, with setting and dialog both
			// -1.
			int setting = addItem(items, "Open ad inspector", inspector);
			int dialog = addItem(items, "Ad inspector settings", inspector);
		    AlertDialog.Builder builder = new AlertDialog.Builder(this.context, AdServices.INSTANCE.settings.getAlertDialogTheme());
			builder.setTitle("Select a debug mode").setItems(
					(CharSequence[]) items.toArray(new String[]{}),
					new ScriptValue(this, adInfoIndex, previewIndex, troubleshootingIndex, setting, dialog));
			builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            AdLog.verboseWithThrowable("", e);
        }

    }

    /**
     * Tests whether both pointers are still within the touch slop of the positions they were
     * first seen at.
     */
    public final boolean isNear(float pointer1x, float pointer1y, float pointer2x, float pointer2y) {
        // Each axis is compared separately, so the allowed area is a square around each anchor. A
        // difference exactly equal to touchSlop counts as moved.
        return Math.abs(this.firstTouch.x - pointer1x) < (float) this.touchSlop && Math.abs(this.firstTouch.y - pointer1y) < (float) this.touchSlop && Math.abs(this.secondTouch.x - pointer2x) < (float) this.touchSlop && Math.abs(this.secondTouch.y - pointer2y) < (float) this.touchSlop;
    }


	/**
	 * Appends label only when condition holds and returns its new index, otherwise -1. Example: on
	 * a two-item list, an accepted label returns 2.
	 */
	public static final int addItem(List<String> items, String label, boolean condition) {
		int index;
		if (!condition) {
			index = -1;
		} else {
			items.add(label);
			index = items.size() - 1;
		}

		return index;
	}



}
