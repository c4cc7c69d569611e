/*
 * Draws and judges the matching lines over the card rows of ActivityMatch. A touch that starts on
 * a visible, unmatched left button opens a line, and each move stretches its end. A release over a
 * right button with the same text keeps the line, marks the row matched and raises the stored like
 * count. Any other release drops the line. The view reads cards, row layouts and the current level
 * straight from ActivityMatch's static fields, so the activity must set those before touches
 * arrive.
 */
package app.drawing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlelor.machinggame.GameMode.ActivityLevel;
import com.evlelor.machinggame.GameMode.ActivityMatch;
import com.evlelor.machinggame.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The line layer of ActivityMatch: the player draws a line from a left card to a right card. A
 * line stays when both cards carry the same word (a like is counted and the row's text spoken);
 * otherwise it is removed, the row shakes and a dislike is counted. When all rows of the page are
 * matched the level-complete dialog offers menu, retry and next page.
 */
public class ActivityMatchLineView extends View {
    /** Runs the feedback sounds off the UI thread; shared, and shut down by ActivityMatch. */
    public static ExecutorService executor;
    /**
     * Shared speech engine, created again by each constructor; language and rate are applied only
     * when its init callback reports success.
     */
    public static TextToSpeech tts;

    public final RelativeLayout parentLayout;
    public final Paint linePaint = new Paint();
    /**
     * Each line is {startX, startY, endX, endY} in this view's own coordinates, the form onDraw
     * consumes.
     */
    public final ArrayList<float[]> lines = new ArrayList<>();
    public final boolean[] matched = new boolean[5];
    public final Rect hitRect = new Rect();
    public final int[] location = new int[2];
    public float[] currentLine;
    /**
     * Left row of the gesture in progress, or -1 when no line is being drawn; the move and up
     * cases test it before touching currentLine.
     */
    public int pressedRow = -1;
    public SharedPreferences prefs;
    public int likeCount;
    public int dislikeCount;

    public ActivityMatchLineView(Context context, RelativeLayout parentLayout) {
        super(context);
        this.parentLayout = parentLayout;
        linePaint.setColor(context.getResources().getColor(R.color.line_color));
        linePaint.setStrokeWidth(7);
        // Each new view makes a new single-thread executor and stores it in the static field, so
        // playSound uses the executor of the last view built.
        executor = Executors.newSingleThreadExecutor();
        prefs = context.getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
        likeCount = prefs.getInt("LIKE", 0);
        dislikeCount = prefs.getInt("DISLIKE", 0);
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.ENGLISH);
                tts.setSpeechRate(0.7f);
            }
        });
        ActivityLevel.prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        ActivityLevel.prefsEditor = ActivityLevel.prefs.edit();
        ActivityLevel.soundMuted = ActivityLevel.prefs.getBoolean("key_name", false);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds a fresh array from ActivityMatch's static buttons on each call, so lookups follow the
     * buttons the activity holds at that moment; index i is row i.
     */
    public static Button[] leftButtons() {
        return new Button[]{ActivityMatch.leftButton11, ActivityMatch.leftButton22, ActivityMatch.leftButton33,
                ActivityMatch.leftButton44, ActivityMatch.leftButton55};
    }

    public static Button[] rightButtons() {
        return new Button[]{ActivityMatch.rightButton11, ActivityMatch.rightButton22, ActivityMatch.rightButton33,
                ActivityMatch.rightButton44, ActivityMatch.rightButton55};
    }

    public static TextView[] rowTexts() {
        return new TextView[]{ActivityMatch.rightText1, ActivityMatch.rightText2, ActivityMatch.rightText3,
                ActivityMatch.rightText4, ActivityMatch.rightText5};
    }

    public static RelativeLayout[] rows() {
        return new RelativeLayout[]{ActivityMatch.row1Layout, ActivityMatch.row2Layout, ActivityMatch.row3Layout,
                ActivityMatch.row4Layout, ActivityMatch.row5Layout};
    }

    /** The row whose button lies under the screen point, or -1. */
    public int rowAt(Button[] buttons, int x, int y) {
        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];
            if (button == null || button.getVisibility() != VISIBLE) {
                continue;
            }
            // The drawing rect is in the button's local coordinates; shifting it by the button's
            // screen position allows comparison with the raw touch point. For example, bounds
            // 0..200 by 0..80 at screen (40, 300) become 40..240 by 300..380.
            button.getDrawingRect(hitRect);
            button.getLocationOnScreen(location);
            hitRect.offset(location[0], location[1]);
            if (hitRect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (float[] line : lines) {
            canvas.drawLine(line[0], line[1], line[2], line[3], linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates hit-test buttons that live in other views, while getX and getY
        // below place the line in this view's coordinates.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedRow = rowAt(leftButtons(), x, y);
                // A touch off every left button, or on an already matched row, ignores the
                // gesture; returning true still consumes it.
                if (pressedRow < 0 || matched[pressedRow]) {
                    pressedRow = -1;
                    return true;
                }
                currentLine = new float[]{event.getX(), event.getY(), event.getX(), event.getY()};
                // The line is listed before it has length so onDraw shows it growing; the move
                // case edits this same array in place.
                lines.add(currentLine);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedRow < 0) {
                    return true;
                }
                currentLine[2] = event.getX();
                currentLine[3] = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (pressedRow < 0) {
                    return true;
                }
                int releasedRow = rowAt(rightButtons(), x, y);
                String left = leftButtons()[pressedRow].getText().toString();
                // A match is decided by equal button text, not by row index, so left row 2 can
                // match right row 4 when both show the same word.
                if (releasedRow >= 0 && left.equals(rightButtons()[releasedRow].getText().toString())) {
                    matched[pressedRow] = true;
                    prefs.edit().putInt("LIKE", ++likeCount).commit();
                    ActivityMatch.likeText.setText("" + likeCount);
                    if (!ActivityLevel.soundMuted) {
                        tts.speak(rowTexts()[releasedRow].getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                    if (allMatched()) {
                        showCompleteDialog();
                    }
                } else {
                    // Removal by reference drops only this gesture's array. A release off every
                    // right button drops the line without a shake or a dislike.
                    lines.remove(currentLine);
                    if (releasedRow >= 0) {
                        rows()[releasedRow].startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
                        prefs.edit().putInt("DISLIKE", ++dislikeCount).commit();
                        ActivityMatch.dislikeText.setText("" + dislikeCount);
                        playSound(R.raw.fail_buzzer);
                    }
                }
                pressedRow = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pressedRow >= 0) {
                    lines.remove(currentLine);
                }
                pressedRow = -1;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /** Rows without a card on this page count as matched. */
    public boolean allMatched() {
        // Only the rows of the current page's card set are checked. With three cards, rows 0 to 2
        // must be matched and rows 3 and 4 are skipped.
        int size = ActivityMatch.smallsets.get(ActivityMatch.level).size();
        for (int i = 0; i < size; i++) {
            if (!matched[i]) {
                return false;
            }
        }
        return true;
    }

    public void playSound(int resId) {
        Context context = getContext();
        executor.execute(() -> {
            // When create yields null, nothing sounds; otherwise the player releases itself once
            // the sound ends.
            MediaPlayer player = MediaPlayer.create(context, resId);
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        });
    }

    public void resetPage() {
        // Lines and flags are cleared before ActivityMatch redraws the page, so both retry and
        // next page start unmatched.
        lines.clear();
        for (int i = 0; i < matched.length; i++) {
            matched[i] = false;
        }
        ActivityMatch.showPage(ActivityMatch.level);
        invalidate();
    }

    public void showCompleteDialog() {
        playSound(R.raw.sound_win_puzzle);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.completelevel_dialog);
        // The dialog can't be cancelled, so one of its buttons must be chosen; the close icon
        // dismisses it without a reset and leaves the finished page shown.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView star = dialog.findViewById(R.id.completelevel_star);
        star.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce));
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.main_menu).setOnClickListener(v -> {
            dialog.dismiss();
            ((Activity) getContext()).finish();
        });
        dialog.findViewById(R.id.retry_level).setOnClickListener(v -> {
            dialog.dismiss();
            resetPage();
        });
        dialog.findViewById(R.id.next_level).setOnClickListener(v -> {
            dialog.dismiss();
            // After the last page the game starts again from the first.
            ActivityMatch.level = ActivityMatch.level + 1 < ActivityMatch.smallsets.size() ? ActivityMatch.level + 1 : 0;
            resetPage();
        });
        dialog.show();
    }
}
