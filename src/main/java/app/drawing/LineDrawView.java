/*
 * Runs a line-matching game: the player draws a line from a left button to a right button, and the
 * line stays only if the two buttons' texts match. On each touch-down, onTouchEvent records which
 * left button was pressed and claims its slot. While the finger moves, it stretches the last
 * Stroke and notes the right button being crossed. On release, it compares the start and end
 * texts: a mismatch drops the stroke, reopens the slot and counts a dislike, while a match counts
 * a like, may speak the answer and shows the win dialog once all five slots are claimed. onDraw
 * paints the lines list, which every touch branch edits before calling invalidate. The buttons,
 * row layouts, text views and page state live as static fields of MatchingActivityDuplicate, and
 * this view reads and writes them directly.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evlelor.machinggame.GameMode.ActivityLevel;
import com.evlelor.machinggame.GameMode.MatchingActivityDuplicate;
import com.evlelor.machinggame.R;

import java.util.ArrayList;
import java.util.Locale;

public class LineDrawView extends View
{
    /**
     * Static, so every LineDrawView shares one engine, and each new view's constructor replaces
     * it.
     */
    public static TextToSpeech tts;
    public Button pressbutton;
    public Button releasebutton;
    /**
     * Created in the constructor with a colour resource and a width of 7 pixels, and shared by
     * every stroke drawn in onDraw.
     */
    public Paint linePaint = null;
    /**
     * Holds every stroke drawn so far: one per completed match, plus at most the one being
     * dragged. Touch-down appends to it, and a mismatch or a cancel removes its last entry.
     */
    public ArrayList<Stroke> lines = new ArrayList<Stroke>();
    public Stroke currentLine;
    public RelativeLayout parentLayout;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public MediaPlayer winPlayer;
    /**
     * Text of the left button pressed at touch-down. It is reset to "Left" after a match, and the
     * initial texts differ, so a release with no left button pressed counts as a mismatch.
     */
    public String startSide = "Left";
    public String endSide = "Right";
    /**
     * Both counts are loaded from the "LikeDislike" preferences in the constructor and written
     * back each time they change, so totals persist across sessions.
     */
    public int likeCount;
    public int dislikeCount;

    /**
     * Scratch objects reused by hitTest to avoid allocating on every touch event.
     */
    public Rect hitRect = new Rect ();
    public int location [] = new int[2];

    /**
     * One flag per left button. A flag is true while its button's stroke is being dragged or after
     * it has been matched, and touch-down on a button whose flag is set does not start a new
     * stroke.
     */
    public boolean slot_one = false;
    public boolean slot_two = false;
    public boolean slot_three = false;
    public boolean slot_four = false;
    public boolean slot_five = false;

    /**
     * Counts mismatched releases that landed on the right button last crossed during the drag. The
     * dialog buttons reset it to zero.
     */
    public int mistakeCount = 0;

    /**
     * Image shown in the win dialog. The mistake thresholds and the dialog buttons set it.
     */
    public int starDrawable = R.drawable.ic_you_win_for_box;

    public LineDrawView(Context context,RelativeLayout parentLayout){
        super(context);
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.line_color));
        linePaint.setStrokeWidth(7);
        this.parentLayout = parentLayout;

        // Touch-down starts counting from the stored totals, defaulting to 0 on first run.
        prefs = getContext().getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        likeCount = prefs.getInt("LIKE", 0);
        dislikeCount = prefs.getInt("DISLIKE", 0);

        // Initialisation is asynchronous, so the static tts field is already assigned by the time
        // onInit reads it. On success it selects English at 0.7 times normal speed.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    tts.setLanguage(Locale.ENGLISH);
                    tts.setSpeechRate(0.7f);
                }else
                    Toast.makeText(getContext(),"TTS Initialization failed!", Toast.LENGTH_SHORT).show();
            }
        });

        // Fills the shared ActivityLevel preference fields and reads the mute flag, defaulting to
        // false, before any touch handling checks soundMuted.
        ActivityLevel.prefs = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        ActivityLevel.prefsEditor = ActivityLevel.prefs.edit();
        ActivityLevel.soundMuted = ActivityLevel.prefs.getBoolean("key_name",false);
    }

    public void speak(String text){
        // QUEUE_FLUSH drops any utterance still playing or queued, so only the latest answer is
        // heard.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void shakeView(View v) {
        // Plays the shake animation on the given view, used to mark a wrong row.
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        v.startAnimation(shake);
    }

    // Checks whether the screen point lies inside the view's on-screen bounds.
    public final boolean hitTest(View v, int x, int y) {
        // The shared hitRect and location fields are overwritten on every call, so the result must
        // be read before hitTest is called again.
        v.getDrawingRect(hitRect);
        // getDrawingRect gives local coordinates, and offsetting by the screen position turns them
        // into screen coordinates to match getRawX and getRawY. For example, a 200x80 button at
        // screen (100,300) becomes (100,300)-(300,380), which contains (150,320).
        v.getLocationOnScreen(location);
        hitRect.offset(location[0], location[1]);
        return hitRect.contains(x, y);
    }

    /**
     * Screen position of the last touch-down. The release branch uses it to test whether that
     * press landed on the claimed left button.
     */
    public int downX = 0;
    public int downY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // Hit tests use raw screen coordinates, while strokes store e.getX and e.getY, which are
        // local to this view and match the canvas in onDraw.
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();

        // The left button's text is taken on touch-down and the right one's on every action, so
        // ACTION_UP compares the pressed left button with the last right button under the finger:
        // equal texts count as a correct match.
        if (e.getAction() == MotionEvent.ACTION_DOWN && hitTest(MatchingActivityDuplicate.leftButton1, x, y)) {
            startSide = MatchingActivityDuplicate.leftButton1.getText().toString();
        }

        // This check runs for every action, ACTION_UP included, so at release endSide holds the
        // text of the right button under the release point, if there is one.
        if (hitTest(MatchingActivityDuplicate.rightButton1, x, y)) {
            endSide = MatchingActivityDuplicate.rightButton1.getText().toString();
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN && hitTest(MatchingActivityDuplicate.leftButton2, x, y)) {
            startSide = MatchingActivityDuplicate.leftButton2.getText().toString();
        }
        if (hitTest(MatchingActivityDuplicate.rightButton2, x, y)) {
            endSide = MatchingActivityDuplicate.rightButton2.getText().toString();
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN && hitTest(MatchingActivityDuplicate.leftButton3, x, y)) {
            startSide = MatchingActivityDuplicate.leftButton3.getText().toString();
        }
        if (hitTest(MatchingActivityDuplicate.rightButton3, x, y)) {
            endSide = MatchingActivityDuplicate.rightButton3.getText().toString();
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN && hitTest(MatchingActivityDuplicate.leftButton4, x, y)) {
            startSide = MatchingActivityDuplicate.leftButton4.getText().toString();
        }
        if (hitTest(MatchingActivityDuplicate.rightButton4, x, y)) {
            endSide = MatchingActivityDuplicate.rightButton4.getText().toString();
        }

        if (e.getAction() == MotionEvent.ACTION_DOWN && hitTest(MatchingActivityDuplicate.leftButton5, x, y)) {
            startSide = MatchingActivityDuplicate.leftButton5.getText().toString();
        }
        if (hitTest(MatchingActivityDuplicate.rightButton5, x, y)) {
            endSide = MatchingActivityDuplicate.rightButton5.getText().toString();
        }

        // The checks above have already run, so startSide is set here when the press is on any
        // left button.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {

            downX = x;
            downY = y;

            // A fresh, unattached Button has zero size, so hitTest on it returns false. These
            // placeholders keep presses outside a free left button from counting as likes,
            // dislikes or slot releases.
            pressbutton = new Button(getContext());
            releasebutton = new Button(getContext());

            // The first free left button under the point claims its slot and starts a zero-length
            // stroke at the touch position.
            if(!slot_one && hitTest(MatchingActivityDuplicate.leftButton1, x, y)) {
                slot_one = true;
                lines.add(new Stroke(e.getX(), e.getY()));
                pressbutton = MatchingActivityDuplicate.leftButton1;
            }

            else if(!slot_two && hitTest(MatchingActivityDuplicate.leftButton2, x, y)) {
                slot_two = true;
                lines.add(new Stroke(e.getX(), e.getY()));
                pressbutton = MatchingActivityDuplicate.leftButton2;
            }
            else if(!slot_three && hitTest(MatchingActivityDuplicate.leftButton3, x, y)) {
                slot_three = true;
                lines.add(new Stroke(e.getX(), e.getY()));
                pressbutton = MatchingActivityDuplicate.leftButton3;
            }

            else if(!slot_four && hitTest(MatchingActivityDuplicate.leftButton4, x, y)) {
                slot_four = true;
                lines.add(new Stroke(e.getX(), e.getY()));
                pressbutton = MatchingActivityDuplicate.leftButton4;
            }

            else if(!slot_five && hitTest(MatchingActivityDuplicate.leftButton5, x, y)) {
                slot_five = true;
                lines.add(new Stroke(e.getX(), e.getY()));
                pressbutton = MatchingActivityDuplicate.leftButton5;
            }

            else {
                // Placeholder stroke so that move events are ignored
                lines.add(new Stroke(0, 0, 0, 0));
            }

        } else if (e.getAction() == MotionEvent.ACTION_MOVE && lines.size() > 0) {
            // A stroke starting at (0,0) is treated as the placeholder: it is kept collapsed, and
            // the move is not consumed. A real stroke starting exactly at view position (0,0) is
            // handled the same way.
            currentLine = lines.get(lines.size() - 1);
            if (currentLine.startX == 0 && currentLine.startY == 0) {
                currentLine.endY = 0;
                currentLine.endX = 0;
                invalidate();
                return false;
            }
            currentLine.endX = e.getX();
            currentLine.endY = e.getY();

            // endSide returns to "Right" unless the point lies inside all five right buttons at
            // once. The ACTION_UP pass above then sets it again from the release point.
            if(!hitTest(MatchingActivityDuplicate.rightButton1, x, y) || !hitTest(MatchingActivityDuplicate.rightButton2, x, y) || !hitTest(MatchingActivityDuplicate.rightButton3, x, y) || !hitTest(MatchingActivityDuplicate.rightButton4, x, y) || !hitTest(MatchingActivityDuplicate.rightButton5, x, y))
                endSide = "Right";

            // releasebutton keeps the last right button the finger crossed, even after the finger
            // leaves it. The mistake count only rises if the release lands back inside it.
            if (hitTest(MatchingActivityDuplicate.rightButton1, x, y))
                 releasebutton = MatchingActivityDuplicate.rightButton1;

            else if (hitTest(MatchingActivityDuplicate.rightButton2, x, y))
                releasebutton = MatchingActivityDuplicate.rightButton2;

            else if (hitTest(MatchingActivityDuplicate.rightButton3, x, y))
                releasebutton = MatchingActivityDuplicate.rightButton3;

            else if (hitTest(MatchingActivityDuplicate.rightButton4, x, y))
                releasebutton = MatchingActivityDuplicate.rightButton4;

            else if (hitTest(MatchingActivityDuplicate.rightButton5, x, y))
                releasebutton = MatchingActivityDuplicate.rightButton5;

            invalidate();
            return true;

        } else if (e.getAction() == MotionEvent.ACTION_UP) {

            // Texts differ, so this is a wrong match.
            if(!startSide.equals(endSide)){
                endSide = "Right";

                // True only when touch-down claimed a free left button. The slot is found again by
                // comparing text references with each left button, and reopened.
                if(hitTest(pressbutton, downX, downY)){
                    if(pressbutton.getText() == MatchingActivityDuplicate.leftButton1.getText())
                        slot_one = false;
                    else if (pressbutton.getText() == MatchingActivityDuplicate.leftButton2.getText())
                        slot_two = false;
                    else if (pressbutton.getText() == MatchingActivityDuplicate.leftButton3.getText())
                        slot_three = false;
                    else if (pressbutton.getText() == MatchingActivityDuplicate.leftButton4.getText())
                        slot_four = false;
                    else if (pressbutton.getText() == MatchingActivityDuplicate.leftButton5.getText())
                        slot_five = false;

                    if(hitTest(releasebutton, x, y)) {
                        dislikeCount++;
                        mistakeCount++;

                        // At 2, 4, and 6 or more mistakes, the star image and rateLevelImage are
                        // set to the resource named here.
                        if (mistakeCount == 2) {
                            starDrawable = R.drawable.ic_you_win_for_box;
                            MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                        }

                        if (mistakeCount == 4) {
                            starDrawable = R.drawable.ic_you_win_for_box;
                            MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                        }

                        if (mistakeCount == 6 || mistakeCount > 6) {
                            starDrawable = R.drawable.ic_you_win_for_box;
                            MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                        }

                        MatchingActivityDuplicate.dislikeText.setText("" + dislikeCount);
                    }
                }

                // Shakes the row whose right button is under the release point, whatever the press
                // was.
                if (hitTest(MatchingActivityDuplicate.rightButton1, x, y))
                    shakeView(MatchingActivityDuplicate.rowLayout1);
                if (hitTest(MatchingActivityDuplicate.rightButton2, x, y))
                    shakeView(MatchingActivityDuplicate.rowLayout2);
                if (hitTest(MatchingActivityDuplicate.rightButton3, x, y))
                    shakeView(MatchingActivityDuplicate.rowLayout3);
                if (hitTest(MatchingActivityDuplicate.rightButton4, x, y))
                    shakeView(MatchingActivityDuplicate.rowLayout4);
                if (hitTest(MatchingActivityDuplicate.rightButton5, x, y))
                    shakeView(MatchingActivityDuplicate.rowLayout5);

                // Drops the wrong stroke, or the placeholder, which is always the last one added.
                if (lines.size() > 0) {
                    lines.remove(lines.size() - 1);
                }
                // commit writes synchronously, so the new dislike total is stored before the
                // handler returns.
                prefsEditor.putInt("DISLIKE", dislikeCount);
                prefsEditor.commit();
            }else {
                // Matching texts: the stroke and its slot stay, and startSide is reset so the next
                // release without a left press is a mismatch.
                startSide = "Left";

                // A like is counted only when this gesture claimed a slot at touch-down.
                if(hitTest(pressbutton, downX, downY)){
                    prefsEditor.putInt("LIKE", ++likeCount);
                    prefsEditor.commit();
                    MatchingActivityDuplicate.likeText.setText("" +likeCount);
                }

                // soundMuted false means speech is on. The stored default is false, so speech
                // plays unless the flag has been set.
                if (!ActivityLevel.soundMuted) {
                    // Reads the answer from the rightText view that pairs with the right button
                    // under the release point.
                    if (hitTest(MatchingActivityDuplicate.rightButton1, x, y))
                        speak(MatchingActivityDuplicate.rightText1.getText().toString());

                    if (hitTest(MatchingActivityDuplicate.rightButton2, x, y))
                        speak(MatchingActivityDuplicate.rightText2.getText().toString());

                    if (hitTest(MatchingActivityDuplicate.rightButton3, x, y))
                        speak(MatchingActivityDuplicate.rightText3.getText().toString());

                    if (hitTest(MatchingActivityDuplicate.rightButton4, x, y))
                        speak(MatchingActivityDuplicate.rightText4.getText().toString());

                    if (hitTest(MatchingActivityDuplicate.rightButton5, x, y))
                        speak(MatchingActivityDuplicate.rightText5.getText().toString());
                }
                else
                    tts.speak("", TextToSpeech.QUEUE_FLUSH, null);

                // The win check runs only after a correct match, once all five slots are claimed.
                if(slot_one && slot_two && slot_three && slot_four && slot_five){

                    // Frees the previous player before creating another, so repeated wins do not
                    // leak players.
                    if (winPlayer != null)
                        winPlayer.release();
                    winPlayer = MediaPlayer.create(getContext(), R.raw.sound_win_puzzle);
                    try {
                        winPlayer.setVolume(1, 1);
                        winPlayer.start();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Not cancelable and ignores outside touches, so one of the three buttons must
                    // close it.
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setContentView(R.layout.completelevel_dialog);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);


                    ImageView dialogImage = dialog.findViewById(R.id.completelevel_star);
                    // Shows the image chosen by the mistake thresholds, with a bounce animation.
                    dialogImage.setBackgroundResource(starDrawable);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
                    dialogImage.setAnimation(animation);

                    Button mainmenuBtn = dialog.findViewById(R.id.main_menu);
                    mainmenuBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the strokes and resets the rating and mistake count, then
                            // finishes the hosting activity. The slot flags are left as they are.
                            lines.removeAll(lines);
                            MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                            starDrawable = R.drawable.ic_you_win_for_box;
                            mistakeCount = 0;
                            ((Activity)getContext()).finish();
                            dialog.dismiss();
                            invalidate();
                        }
                    });

                    Button retryBtn = dialog.findViewById(R.id.retry_level);
                    retryBtn.setOnClickListener(v -> {
                        // Replays the same page: strokes, rating and mistakes are cleared, and all
                        // five slots are reopened so every row can be matched again.
                        lines.removeAll(lines);
                        MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                        starDrawable = R.drawable.ic_you_win_for_box;
                        mistakeCount = 0;
                        MatchingActivityDuplicate.showPage(MatchingActivityDuplicate.currentPage);
                        slot_one = false;
                        slot_two = false;
                        slot_three = false;
                        slot_four = false;
                        slot_five = false;
                        dialog.dismiss();
                        invalidate();
                    });

                    Button nextlevelBtn = dialog.findViewById(R.id.next_level);
                    nextlevelBtn.setOnClickListener(v -> {
                        lines.removeAll(lines);
                        MatchingActivityDuplicate.rateLevelImage.setBackgroundResource(R.drawable.ic_you_win_for_box);
                        starDrawable = R.drawable.ic_you_win_for_box;
                        mistakeCount = 0;
                        // Wraps to the first page after the last one. With 3 pages, page 2 is
                        // greater than 1, so it goes to 0, while page 1 advances to 2.
                        if(MatchingActivityDuplicate.currentPage > MatchingActivityDuplicate.cardPages.size() -2)
                            MatchingActivityDuplicate.currentPage = 0;
                        else
                            ++MatchingActivityDuplicate.currentPage;
                        // The new page is shown before the slots reopen, and invalidate then
                        // redraws the now-empty stroke list.
                        MatchingActivityDuplicate.showPage(MatchingActivityDuplicate.currentPage);
                        slot_one = false;
                        slot_two = false;
                        slot_three = false;
                        slot_four = false;
                        slot_five = false;
                        dialog.dismiss();
                        invalidate();
                    });

                    dialog.show();
                }
            }
        } else {
            // Other actions are consumed so the view keeps receiving the gesture. A cancelled
            // gesture reopens the pressed slot and drops the stroke it started.
            if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                // Slots are found by reference to the left button pressed at touch-down. A
                // placeholder pressbutton matches none of them, but the last stroke is still
                // removed.
                if (pressbutton == MatchingActivityDuplicate.leftButton1)
                    slot_one = false;
                else if (pressbutton == MatchingActivityDuplicate.leftButton2)
                    slot_two = false;
                else if (pressbutton == MatchingActivityDuplicate.leftButton3)
                    slot_three = false;
                else if (pressbutton == MatchingActivityDuplicate.leftButton4)
                    slot_four = false;
                else if (pressbutton == MatchingActivityDuplicate.leftButton5)
                    slot_five = false;
                if (lines.size() > 0) {
                    lines.remove(lines.size() - 1);
                }
                invalidate();
            }
            // Any other action, such as a second pointer, is consumed without redrawing.
            return true;
        }
        invalidate();
        return true;
    }

    /**
     * A straight segment in view-local coordinates. Its end is moved during drags, while its start
     * stays fixed.
     */
    public class Stroke {
        public float startX = 0;
        public float startY = 0;
        public float endX = 0;
        public float endY = 0;
        /**
         * Starts a zero-length segment at the touch point, which ACTION_MOVE then stretches.
         */
        public Stroke(float x, float y) {
            this(x, y, x, y);
        }
        public Stroke(float x1, float y1, float x2, float y2) {
            startX = x1;
            startY = y1;
            endX = x2;
            endY = y2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Redraws every stored stroke on each invalidate, so removing one from lines erases it on
        // the next frame.
        for (Stroke s : lines) {
            canvas.drawLine(s.startX, s.startY, s.endX, s.endY, linePaint);
        }


    }
}
