/*
 * Lets a player drag straight lines from five left buttons to five right buttons, all of them
 * static widgets of AdditionActivity, and judges each drop by comparing the two buttons' texts.
 * onTouchEvent does all the work: touch-down opens a stroke and marks its left pair as taken,
 * moves stretch the newest stroke, and release either keeps it as a match or removes it as a miss.
 * onDraw then paints every kept stroke. Matches and misses update LIKE and DISLIKE counts in
 * SharedPreferences, item text may be spoken through a shared TextToSpeech, and once all five
 * pairs are kept a level-complete dialog offers menu, retry or next page.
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
import android.widget.Toast;

import com.evlelor.machinggame.GameMode.ActivityLevel;
import com.evlelor.machinggame.GameMode.AdditionActivity;
import com.evlelor.machinggame.R;
import util.text.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class MatchLineView extends View {
    /**
     * Paint for every line; the constructor gives it the line_color resource and a 7-pixel stroke
     * width.
     */
    public Paint linePaint = null;
    public static TextToSpeech tts;
    /**
     * One entry per drag that reaches touch-down, and the newest is the one in progress; a miss or
     * a cancel removes the newest, so older entries are the kept matches that onDraw paints.
     */
    public ArrayList<LineStroke> strokes = new ArrayList();
    /**
     * Set only on ACTION_MOVE, to the newest stroke, whose end point then follows the finger.
     */
    public LineStroke currentStroke;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout parentLayout;
    public MediaPlayer mediaPlayer;
    /**
     * The two sentinels differ, so a drag that never sets both sides compares unequal at ACTION_UP
     * and is handled as a miss.
     */
    public String startSide = "Left";
    public String endSide = "Right";
    /**
     * Scratch objects reused by isPointInside, so hit tests allocate nothing per touch event.
     */
    public Rect hitRect = new Rect();
    public int[] locationOnScreen = new int[2];
    /**
     * A flag turns true on touch-down on its left item and false again when that drop misses or
     * the gesture is cancelled, so a true flag means that pair's line is kept and the item cannot
     * start another stroke.
     */
    public boolean pairOneDone = false;
    public boolean pairTwoDone = false;
    public boolean pairThreeDone = false;
    public boolean pairFourDone = false;
    public boolean pairFiveDone = false;
    /**
     * Raw screen point of the latest touch-down, tested at ACTION_UP to confirm the drag began on
     * startButton.
     */
    public int startX = 0;
    public int startY = 0;
    /**
     * The left item pressed at touch-down and the last right item the finger passed over;
     * touch-down first replaces both with new unattached buttons.
     */
    public Button startButton;
    public Button endButton;
    /**
     * Mirrors of the persisted LIKE and DISLIKE values, shown in AdditionActivity's like and
     * dislike text views.
     */
    public int likeCount;
    public int dislikeCount;
    /**
     * Counts missed drops that end on the right item last crossed; every dialog button resets it
     * to 0.
     */
    public int roundScore = 0;
    /**
     * Drawable used as the background of the star in the level-complete dialog.
     */
    public int starImageRes = R.drawable.ic_bicycle;

    public MatchLineView(Context context, RelativeLayout parentLayout) {
        super(context);
        this.linePaint = new Paint();
        this.linePaint.setColor(context.getResources().getColor(R.color.line_color));
        this.linePaint.setStrokeWidth(7.0F);
        this.parentLayout = parentLayout;
        // The LIKE and DISLIKE counts persist across launches and are shared by every instance.
        this.prefs = this.getContext().getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.likeCount = this.prefs.getInt("LIKE", 0);
        this.dislikeCount = this.prefs.getInt("DISLIKE", 0);
        // tts is static, so each new view replaces the shared engine. The 0.7 rate is slower than
        // the normal 1.0.
        tts = new TextToSpeech(context, (status) -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.ENGLISH);
                tts.setSpeechRate(0.7F);
            } else {
                Toast.makeText(this.getContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
            }

        });
        // Also fills ActivityLevel's static preference fields, which are read through that class
        // rather than through this view.
        ActivityLevel.prefs = this.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        ActivityLevel.prefsEditor = ActivityLevel.prefs.edit();
        // soundMuted is read once here; later changes to "key_name" take effect only when a new
        // view is created.
        ActivityLevel.soundMuted = ActivityLevel.prefs.getBoolean("key_name", false);
    }

    /**
     * Shakes the given row and plays the fail buzzer. The previous player is released first, so
     * this view holds at most one MediaPlayer; if MediaPlayer.create returns null, the call that
     * follows throws and the catch prints it instead of letting it escape.
     */
    public void playFailFeedback(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.shake));
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = MediaPlayer.create(this.getContext(), R.raw.fail_buzzer);

        try {
            this.mediaPlayer.setVolume(1.0F, 1.0F);
            this.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void speakText(String text) {
        // New text cuts off any speech in progress.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // Tests whether a raw screen point lies within the view's on-screen bounds.
    public final boolean isPointInside(View view, int eventX, int eventY) {
        // getDrawingRect gives local bounds, and shifting them by the screen location puts them in
        // getRawX/getRawY coordinates. Example: an 80x80 view at screen (100,300) becomes 100,300
        // to 180,380, so raw (150,320) is inside.
        view.getDrawingRect(this.hitRect);
        view.getLocationOnScreen(this.locationOnScreen);
        this.hitRect.offset(this.locationOnScreen[0], this.locationOnScreen[1]);
        return this.hitRect.contains(eventX, eventY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit tests use raw screen coordinates because the buttons sit in other layouts, while
        // stroke points use event.getX/getY, which are local to this view and match its canvas.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        // On touch-down, the text of the left button under the finger becomes startSide; on every
        // event, that of the last right button becomes endSide. A drop counts as a match at
        // ACTION_UP only when these two texts are equal.
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isPointInside(AdditionActivity.leftImage11Button, eventX, eventY)) {
            this.startSide = AdditionActivity.leftImage11Button.getText().toString();
        }

        if (this.isPointInside(AdditionActivity.rightImage11Button, eventX, eventY)) {
            this.endSide = AdditionActivity.rightImage11Button.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isPointInside(AdditionActivity.leftImage22Button, eventX, eventY)) {
            this.startSide = AdditionActivity.leftImage22Button.getText().toString();
        }

        if (this.isPointInside(AdditionActivity.rightImage22Button, eventX, eventY)) {
            this.endSide = AdditionActivity.rightImage22Button.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isPointInside(AdditionActivity.leftImage33Button, eventX, eventY)) {
            this.startSide = AdditionActivity.leftImage33Button.getText().toString();
        }

        if (this.isPointInside(AdditionActivity.rightImage33Button, eventX, eventY)) {
            this.endSide = AdditionActivity.rightImage33Button.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isPointInside(AdditionActivity.leftImage44Button, eventX, eventY)) {
            this.startSide = AdditionActivity.leftImage44Button.getText().toString();
        }

        if (this.isPointInside(AdditionActivity.rightImage44Button, eventX, eventY)) {
            this.endSide = AdditionActivity.rightImage44Button.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && this.isPointInside(AdditionActivity.leftImage55Button, eventX, eventY)) {
            this.startSide = AdditionActivity.leftImage55Button.getText().toString();
        }

        if (this.isPointInside(AdditionActivity.rightImage55Button, eventX, eventY)) {
            this.endSide = AdditionActivity.rightImage55Button.getText().toString();
        }

        // Only the first unmatched left item under the finger, tried in order one to five, starts
        // a real stroke.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.startX = eventX;
            this.startY = eventY;
            this.startButton = new Button(this.getContext());
            this.endButton = new Button(this.getContext());
            if (!this.pairOneDone && this.isPointInside(AdditionActivity.leftImage11Button, eventX, eventY)) {
                this.pairOneDone = true;
                this.startButton = AdditionActivity.leftImage11Button;
                // Zero-length stroke at the touch point; ACTION_MOVE then drags its end point.
                this.strokes.add(new LineStroke(event.getX(), event.getY()));
            } else if (!this.pairTwoDone && this.isPointInside(AdditionActivity.leftImage22Button, eventX, eventY)) {
                this.pairTwoDone = true;
                this.startButton = AdditionActivity.leftImage22Button;
                this.strokes.add(new LineStroke(event.getX(), event.getY()));
            } else if (!this.pairThreeDone && this.isPointInside(AdditionActivity.leftImage33Button, eventX, eventY)) {
                this.pairThreeDone = true;
                this.startButton = AdditionActivity.leftImage33Button;
                this.strokes.add(new LineStroke(event.getX(), event.getY()));
            } else if (!this.pairFourDone && this.isPointInside(AdditionActivity.leftImage44Button, eventX, eventY)) {
                this.pairFourDone = true;
                this.startButton = AdditionActivity.leftImage44Button;
                this.strokes.add(new LineStroke(event.getX(), event.getY()));
            } else if (!this.pairFiveDone && this.isPointInside(AdditionActivity.leftImage55Button, eventX, eventY)) {
                this.pairFiveDone = true;
                this.startButton = AdditionActivity.leftImage55Button;
                this.strokes.add(new LineStroke(event.getX(), event.getY()));
            } else {
                // Empty stroke for a touch that did not start on an unmatched left item.
                this.strokes.add(new LineStroke(0.0F, 0.0F, 0.0F, 0.0F));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && this.strokes.size() > 0) {
            // Always the newest stroke, the one opened by this gesture's touch-down.
            this.currentStroke = this.strokes.get(this.strokes.size() - 1);
            // A start of (0,0) marks the empty stroke, which is kept at zero length, and false is
            // returned for this move. A real stroke starting exactly at local (0,0) is treated the
            // same way.
            if (this.currentStroke.startX == 0.0F && this.currentStroke.startY == 0.0F) {
                this.currentStroke.endY = 0.0F;
                this.currentStroke.endX = 0.0F;
                this.invalidate();
                return false;
            }

            this.currentStroke.endX = event.getX();
            this.currentStroke.endY = event.getY();
            if (!this.isPointInside(AdditionActivity.rightImage11Button, eventX, eventY) || !this.isPointInside(AdditionActivity.rightImage22Button, eventX, eventY) || !this.isPointInside(AdditionActivity.rightImage33Button, eventX, eventY) || !this.isPointInside(AdditionActivity.rightImage44Button, eventX, eventY) || !this.isPointInside(AdditionActivity.rightImage55Button, eventX, eventY)) {
                this.endSide = "Right";
            }

            // Records the right item under the finger; passing over none leaves endButton as it
            // was.
            if (this.isPointInside(AdditionActivity.rightImage11Button, eventX, eventY)) {
                this.endButton = AdditionActivity.rightImage11Button;
            } else if (this.isPointInside(AdditionActivity.rightImage22Button, eventX, eventY)) {
                this.endButton = AdditionActivity.rightImage22Button;
            } else if (this.isPointInside(AdditionActivity.rightImage33Button, eventX, eventY)) {
                this.endButton = AdditionActivity.rightImage33Button;
            } else if (this.isPointInside(AdditionActivity.rightImage44Button, eventX, eventY)) {
                this.endButton = AdditionActivity.rightImage44Button;
            } else if (this.isPointInside(AdditionActivity.rightImage55Button, eventX, eventY)) {
                this.endButton = AdditionActivity.rightImage55Button;
            }

            this.invalidate();
            return true;
        } else if (event.getAction() != MotionEvent.ACTION_UP) {
            // Any other action is consumed. ACTION_DOWN falls through to the invalidate at the
            // end. A cancelled gesture reopens the pressed pair and drops the stroke it started.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Compares by identity, so the unattached placeholder from touch-down matches none
                // of these buttons and no pair is reopened.
                if (this.startButton == AdditionActivity.leftImage11Button) {
                    this.pairOneDone = false;
                } else if (this.startButton == AdditionActivity.leftImage22Button) {
                    this.pairTwoDone = false;
                } else if (this.startButton == AdditionActivity.leftImage33Button) {
                    this.pairThreeDone = false;
                } else if (this.startButton == AdditionActivity.leftImage44Button) {
                    this.pairFourDone = false;
                } else if (this.startButton == AdditionActivity.leftImage55Button) {
                    this.pairFiveDone = false;
                }
                // Removes the stroke that this gesture's touch-down added.
                if (this.strokes.size() > 0) {
                    this.strokes.remove(this.strokes.size() - 1);
                }
                this.invalidate();
            }
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Match: startSide goes back to its sentinel, and the stroke and its pair flag stay as
            // set at touch-down.
            if (this.startSide.equals(this.endSide)) {
                this.startSide = "Left";
                // A touch-down that pressed no unmatched left item leaves the unattached
                // placeholder as startButton, whose empty bounds fail this test, so no like is
                // counted.
                if (this.isPointInside(this.startButton, this.startX, this.startY)) {
                    ++this.likeCount;
                    this.prefsEditor.putInt("LIKE", this.likeCount);
                    // commit writes synchronously, so the new count is stored before the dialog
                    // below can finish the activity.
                    this.prefsEditor.commit();
                    AdditionActivity.likeText.setText(TextUtils2.newBuilder("").append(this.likeCount).toString());
                }

                // Item text is spoken only while ActivityLevel.soundMuted is false. Otherwise an
                // empty utterance is queued with flush mode.
                if (!ActivityLevel.soundMuted) {
                    // Each right item is tested separately. Because speakText flushes the queue,
                    // if two items overlap the drop point, the last one tested is the one heard.
                    if (this.isPointInside(AdditionActivity.rightImage11Button, eventX, eventY)) {
                        this.speakText(AdditionActivity.rightText1.getText().toString());
                    }

                    if (this.isPointInside(AdditionActivity.rightImage22Button, eventX, eventY)) {
                        this.speakText(AdditionActivity.rightText2.getText().toString());
                    }

                    if (this.isPointInside(AdditionActivity.rightImage33Button, eventX, eventY)) {
                        this.speakText(AdditionActivity.rightText3.getText().toString());
                    }

                    if (this.isPointInside(AdditionActivity.rightImage44Button, eventX, eventY)) {
                        this.speakText(AdditionActivity.rightText4.getText().toString());
                    }

                    if (this.isPointInside(AdditionActivity.rightImage55Button, eventX, eventY)) {
                        this.speakText(AdditionActivity.rightText5.getText().toString());
                    }
                } else {
                    tts.speak("", TextToSpeech.QUEUE_FLUSH, null);
                }

                // The current pair's flag was set at touch-down, so the drop that matches the
                // fifth pair finds all five flags true.
                if (this.pairOneDone && this.pairTwoDone && this.pairThreeDone && this.pairFourDone && this.pairFiveDone) {
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.release();
                    }
                    this.mediaPlayer = MediaPlayer.create(this.getContext(), R.raw.sound_win_puzzle);

                    try {
                        this.mediaPlayer.setVolume(1.0F, 1.0F);
                        this.mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The dialog is neither cancelable nor closed by outside touches, so it can
                    // only be left through one of the three buttons below.
                    Dialog dialog = new Dialog(this.getContext());
                    dialog.setContentView(R.layout.completelevel_dialog);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    ImageView completelevelStar = dialog.findViewById(R.id.completelevel_star);
                    ImageView removeDialog = dialog.findViewById(R.id.iv_close);
                    // The close icon is hidden and its listener does nothing.
                    removeDialog.setVisibility(View.GONE);
                    removeDialog.setOnClickListener((v) -> {
                    });
                    completelevelStar.setBackgroundResource(this.starImageRes);
                    completelevelStar.setAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.bounce));
                    Button main_menu = dialog.findViewById(R.id.main_menu);
                    // Clears every stroke and finishes the host; the cast requires this view's
                    // context to be an Activity.
                    main_menu.setOnClickListener((v) -> {
                        this.strokes.removeAll(this.strokes);
                        this.roundScore = 0;
                        ((Activity) this.getContext()).finish();
                        dialog.dismiss();
                        this.invalidate();
                    });
                    Button retry_level = dialog.findViewById(R.id.retry_level);
                    // Shows the same page again and reopens all five pairs for a fresh attempt.
                    retry_level.setOnClickListener((v) -> {
                        this.strokes.removeAll(this.strokes);
                        this.roundScore = 0;
                        AdditionActivity.showPage(AdditionActivity.pageIndex);
                        this.pairOneDone = false;
                        this.pairTwoDone = false;
                        this.pairThreeDone = false;
                        this.pairFourDone = false;
                        this.pairFiveDone = false;
                        dialog.dismiss();
                        this.invalidate();
                    });
                    Button next_level = dialog.findViewById(R.id.next_level);
                    next_level.setOnClickListener((v) -> {
                        this.strokes.removeAll(this.strokes);
                        this.roundScore = 0;
                        // Wraps to the first page after the last one. Example with four pages:
                        // index 3 gives 3 > 2 and becomes 0, while index 2 gives 2 > 2, which is
                        // false, and advances to 3.
                        if (AdditionActivity.pageIndex > AdditionActivity.cardPages.size() - 2) {
                            AdditionActivity.pageIndex = 0;
                        } else {
                            ++AdditionActivity.pageIndex;
                        }

                        AdditionActivity.showPage(AdditionActivity.pageIndex);
                        this.pairOneDone = false;
                        this.pairTwoDone = false;
                        this.pairThreeDone = false;
                        this.pairFourDone = false;
                        this.pairFiveDone = false;
                        dialog.dismiss();
                        this.invalidate();
                    });
                    dialog.show();
                }
            } else {
                // Miss: endSide returns to its sentinel so the next drop starts unequal until a
                // right item is crossed again.
                this.endSide = "Right";
                if (this.isPointInside(this.startButton, this.startX, this.startY)) {
                    // Finds the pressed left item by comparing text objects with ==, and reopens
                    // its pair so it can be dragged again.
                    if (this.startButton.getText() == AdditionActivity.leftImage11Button.getText()) {
                        this.pairOneDone = false;
                    } else if (this.startButton.getText() == AdditionActivity.leftImage22Button.getText()) {
                        this.pairTwoDone = false;
                    } else if (this.startButton.getText() == AdditionActivity.leftImage33Button.getText()) {
                        this.pairThreeDone = false;
                    } else if (this.startButton.getText() == AdditionActivity.leftImage44Button.getText()) {
                        this.pairFourDone = false;
                    } else if (this.startButton.getText() == AdditionActivity.leftImage55Button.getText()) {
                        this.pairFiveDone = false;
                    }

                    // A dislike counts only when the drop lands on the right item the finger last
                    // crossed.
                    if (this.isPointInside(this.endButton, eventX, eventY)) {
                        ++this.dislikeCount;
                        ++this.roundScore;
                        AdditionActivity.dislikeText.setText(TextUtils2.newBuilder("").append(this.dislikeCount).toString());
                    }
                }

                // Each right item under the drop point shakes its own row and restarts the buzzer.
                if (this.isPointInside(AdditionActivity.rightImage11Button, eventX, eventY)) {
                    this.playFailFeedback(AdditionActivity.row1Layout);
                }

                if (this.isPointInside(AdditionActivity.rightImage22Button, eventX, eventY)) {
                    this.playFailFeedback(AdditionActivity.row2Layout);
                }

                if (this.isPointInside(AdditionActivity.rightImage33Button, eventX, eventY)) {
                    this.playFailFeedback(AdditionActivity.row3Layout);
                }

                if (this.isPointInside(AdditionActivity.rightImage44Button, eventX, eventY)) {
                    this.playFailFeedback(AdditionActivity.row4Layout);
                }

                if (this.isPointInside(AdditionActivity.rightImage55Button, eventX, eventY)) {
                    this.playFailFeedback(AdditionActivity.row5Layout);
                }

                // Drops the missed stroke so onDraw no longer paints it.
                if (this.strokes.size() > 0) {
                    this.strokes.remove(this.strokes.size() - 1);
                }

                // Saved on every miss, even when the count did not change.
                this.prefsEditor.putInt("DISLIKE", this.dislikeCount);
                this.prefsEditor.commit();
            }
        }

        // Touch-down and release both end here, redrawing so the new or removed stroke shows at
        // once.
        this.invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints each stroke in the list in order, empty placeholder strokes included.
        Iterator<LineStroke> strokeIterator = this.strokes.iterator();

        while (strokeIterator.hasNext()) {
            LineStroke stroke = strokeIterator.next();
            canvas.drawLine(stroke.startX, stroke.startY, stroke.endX, stroke.endY, this.linePaint);
        }

    }

    /**
     * One straight line in this view's local coordinates; touch-down sets its start and
     * ACTION_MOVE its end.
     */
    public class LineStroke {
        public float startX = 0.0F;
        public float startY = 0.0F;
        public float endX = 0.0F;
        public float endY = 0.0F;

        /**
         * Zero-length stroke whose start and end are both the touch point.
         */
        public LineStroke(float x, float y) {
            this(x, y, x, y);
        }

        public LineStroke(float sx, float sy, float ex, float ey) {
            this.startX = sx;
            this.startY = sy;
            this.endX = ex;
            this.endY = ey;
        }
    }
}
