/*
 * Draws lines that the player drags from five left buttons to five right buttons, all held as
 * statics on CategoryModePlayActivity, and judges each pair by comparing the button texts. On down
 * the view records the pressed left text and opens a line segment. Moves stretch the segment's end
 * and track the right button under the finger. On up the line is kept when the texts match, or
 * removed with a shake and buzzer when they differ. Like and dislike counts live in
 * SharedPreferences and are shown in the activity's text views. When a matching release finds all
 * five connected flags set, a completion dialog offers main menu, retry or the next group.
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
import com.evlelor.machinggame.GameMode.CategoryModePlayActivity;
import com.evlelor.machinggame.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-size overlay whose state lasts across gestures. The segments list, the five connected flags
 * and startSide/endSide together decide what each release means.
 */
public class MatchLineView2 extends View {

 /**
  * Shared by the buzzer and the win sound. The old player is released before each new create, so
  * at most one player is held at a time.
  */
 public MediaPlayer player;
   /**
    * Paint for drawing the lines
    */
   public Paint linePaint = null;


   /**
    * Static, so each new view replaces the engine used by speak() in every instance. The init
    * listener also reads this field when it runs.
    */
   public static TextToSpeech tts;

   /**
    * List of line segments painted between matched buttons.
    * The last one is the line currently being dragged.
    */
   public ArrayList<LineSegment> segments = new ArrayList<MatchLineView2.LineSegment>();

   /**
    * startSide holds the text of the last left button touched and endSide the text of the right
    * button under the finger. A release is a match only when they are equal, and the defaults
    * differ so nothing matches before a touch.
    */
   public String startSide = "Left";
   public String endSide = "Right";

   /**
    * Hold onto the LineSegment we're currently painting
    * so that we can reference it in the onTouch method easier
    */
   public LineSegment currentSegment;
   /**
    * Scratch buffers for isInside. Every call overwrites them, so their values only mean something
    * right after a call.
    */
   public Rect hitRect = new Rect();
   public int location[] = new int[2];
   public RelativeLayout container;
   /**
    * On down this is the left button that was pressed, or a fresh Button that is not attached to
    * any layout when the touch missed every unconnected left button. A fresh Button has an empty
    * drawing rect, so isInside never matches it.
    */
   public Button startButton;
   /**
    * Reset to a fresh Button on each down, then set during moves to the last right button under
    * the finger.
    */
   public Button endButton;
   /**
    * One flag per left row, set on down over that button. A mismatching release or a cancel clears
    * it again. All five true at a matching release ends the level.
    */
   public boolean connected1 = false;
   public boolean connected2 = false;
   public boolean connected3 = false;
   public boolean connected4 = false;
   public boolean connected5 = false;
   public SharedPreferences prefs;
   public SharedPreferences.Editor editor;
   public int likes, dislike;
   /**
    * Raw screen point of the last down. On up it checks that the gesture began inside startButton.
    */
   public int downX = 0;
   public int downY = 0;
   /**
    * Counts mismatches that ended over a right button. Only the dialog buttons reset it.
    */
   public int levelMistakes = 0;
   /**
    * Drawable shown as the star in the completion dialog.
    */
   public int starIcon = R.drawable.ic_bicycle;


   /**
    * Creates the matching view, loads the like/dislike counters
    * and sets up text-to-speech.
    *
    * @param context application environment
    * @param layout  layout that hosts this view
    */
   public MatchLineView2(Context context, RelativeLayout layout) {
      super(context);
      linePaint = new Paint();
      // The same Paint draws every segment in onDraw, so this colour and the 7 px width apply to
      // all lines.
      linePaint.setColor(context.getResources().getColor(R.color.line_color));
      linePaint.setStrokeWidth(7);
      container = layout;
      // The like and dislike counts persist across launches and keep growing. Nothing here resets
      // them per level.
      prefs = getContext().getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
      // One editor is kept and reused for every later commit of the two counters.
      editor = prefs.edit();
      likes = prefs.getInt("LIKE", 0);
      dislike = prefs.getInt("DISLIKE", 0);


      // Initialisation is asynchronous, so language and rate are only applied once onInit reports
      // success. A rate of 0.7 is slower than normal speech.
      tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
         @Override
         public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
               tts.setLanguage(Locale.ENGLISH);
               tts.setSpeechRate(0.7f);

            } else {
               Toast.makeText(getContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
            }
         }
      });

      // These statics are overwritten by each new view. soundMuted is read only here, with false
      // as the default.
      ActivityLevel.prefs = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
      ActivityLevel.prefsEditor = ActivityLevel.prefs.edit();
      ActivityLevel.soundMuted = ActivityLevel.prefs.getBoolean("key_name", false);
   }

   /**
    * Shakes the given view and plays the fail buzzer. If MediaPlayer.create returns null, the
    * exception from setVolume is caught and printed, and player stays null.
    */
   public void showWrongFeedback(View view) {
      Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
      view.startAnimation(shake);
      if (player != null) {
         player.release();
      }
      player = MediaPlayer.create(getContext(), R.raw.fail_buzzer);
      try {
         player.setVolume(1.0f, 1.0f);
         player.start();


      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      /**
       * Draw each segment in our list of LineSegments
       */
      for (LineSegment line : segments) {
         // Segments hold view-local coordinates from getX/getY, so they draw directly onto this
         // view's canvas.
         canvas.drawLine(line.startX, line.startY, line.endX, line.endY, linePaint);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Raw screen coordinates, which isInside compares against getLocationOnScreen. Segment ends
      // use getX/getY instead.
      int x = (int) event.getRawX();
      int y = (int) event.getRawY();

      // The right-button checks run for every action, so on release endSide reflects the right
      // button where the finger was lifted. The left-button checks run only on down.
      if (event.getAction() == MotionEvent.ACTION_DOWN && isInside(CategoryModePlayActivity.leftimg11, x, y)) {
         startSide = CategoryModePlayActivity.leftimg11.getText().toString();
      }

      if (isInside(CategoryModePlayActivity.rightimg11, x, y)) {
         endSide = CategoryModePlayActivity.rightimg11.getText().toString();
      }

      if (event.getAction() == MotionEvent.ACTION_DOWN && isInside(CategoryModePlayActivity.leftimg22, x, y)) {
         startSide = CategoryModePlayActivity.leftimg22.getText().toString();
      }

      if (isInside(CategoryModePlayActivity.rightimg22, x, y)) {
         endSide = CategoryModePlayActivity.rightimg22.getText().toString();
      }

      if (event.getAction() == MotionEvent.ACTION_DOWN && isInside(CategoryModePlayActivity.leftimg33, x, y)) {
         startSide = CategoryModePlayActivity.leftimg33.getText().toString();
      }

      if (isInside(CategoryModePlayActivity.rightimg33, x, y)) {
         endSide = CategoryModePlayActivity.rightimg33.getText().toString();
      }

      if (event.getAction() == MotionEvent.ACTION_DOWN && isInside(CategoryModePlayActivity.leftimg44, x, y)) {
         startSide = CategoryModePlayActivity.leftimg44.getText().toString();
      }

      if (isInside(CategoryModePlayActivity.rightimg44, x, y)) {
         endSide = CategoryModePlayActivity.rightimg44.getText().toString();
      }

      if (event.getAction() == MotionEvent.ACTION_DOWN && isInside(CategoryModePlayActivity.leftimg55, x , y)) {
         startSide = CategoryModePlayActivity.leftimg55.getText().toString();
      }

      if (isInside(CategoryModePlayActivity.rightimg55, x, y)) {
         endSide = CategoryModePlayActivity.rightimg55.getText().toString();
      }


      // getAction also carries the pointer index, so secondary-pointer events never equal these
      // constants and fall to default.
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            // Remembered so that ACTION_UP can test the press point against startButton, not just
            // where the finger was lifted.
            downX = x;
            downY = y;
            /**
             * Every touch starts a new line segment (there's only ever one
             * active line being drawn at a time; others stay after being
             * connected from one button to another). Touches outside an
             * unconnected left button add an empty placeholder segment.
             */
            startButton = new Button(getContext());
            endButton = new Button(getContext());

            // The first unconnected left button under the finger wins. A button that is already
            // connected is skipped, so pressing it again falls through to the placeholder.
            if (!connected1 && isInside(CategoryModePlayActivity.leftimg11, x, y)) {
               connected1 = true;

               // Starts as a zero-length segment at the touch point. ACTION_MOVE then stretches
               // its end.
               segments.add(new LineSegment(event.getX(), event.getY()));
               startButton = CategoryModePlayActivity.leftimg11;

            } else if (!connected2 && isInside(CategoryModePlayActivity.leftimg22, x, y)) {
               connected2 = true;
               segments.add(new LineSegment(event.getX(), event.getY()));
               startButton = CategoryModePlayActivity.leftimg22;
            } else if (!connected3 && isInside(CategoryModePlayActivity.leftimg33, x, y)) {
               connected3 = true;
               segments.add(new LineSegment(event.getX(), event.getY()));
               startButton = CategoryModePlayActivity.leftimg33;
            } else if (!connected4 && isInside(CategoryModePlayActivity.leftimg44, x, y)) {
               connected4 = true;
               segments.add(new LineSegment(event.getX(), event.getY()));
               startButton = CategoryModePlayActivity.leftimg44;
            } else if (!connected5 && isInside(CategoryModePlayActivity.leftimg55, x, y)) {
               connected5 = true;
               segments.add(new LineSegment(event.getX(), event.getY()));
               startButton = CategoryModePlayActivity.leftimg55;
            } else {
               // The placeholder is recognised in ACTION_MOVE by its zero start and stays
               // zero-length. It keeps "the last segment is the one being dragged" true for
               // ACTION_UP and ACTION_CANCEL.
               segments.add(new LineSegment(0, 0, 0, 0));
            }
            break;
         case MotionEvent.ACTION_UP:

            // Mismatch, for example startSide "Cat" with endSide "Dog". Lifting over empty space
            // leaves endSide at "Right" after the move reset, so that case lands here too.
            if (!startSide.equals(endSide)) {
               // Resetting endSide keeps the next gesture from inheriting this right button's
               // text.
               endSide = "Right";
               // Runs only when the gesture began on a real left button. A fresh placeholder
               // Button never contains the point, so a stray tap does not reopen any flag.
               if (isInside(startButton, downX, downY)) {
                  // getText() results are compared with ==, which is reference identity. The first
                  // left button whose text object matches has its flag cleared so it can be
                  // dragged again.
                  if (startButton.getText() == CategoryModePlayActivity.leftimg11.getText()) {
                     connected1 = false;
                  } else if (startButton.getText() == CategoryModePlayActivity.leftimg22.getText()) {
                     connected2 = false;
                  } else if (startButton.getText() == CategoryModePlayActivity.leftimg33.getText()) {
                     connected3 = false;
                  } else if (startButton.getText() == CategoryModePlayActivity.leftimg44.getText()) {
                     connected4 = false;
                  } else if (startButton.getText() == CategoryModePlayActivity.leftimg55.getText()) {
                     connected5 = false;
                  }


                  // A mistake counts only when the finger was lifted inside the last right button
                  // reached while dragging. Releasing over empty space reopens the row without a
                  // penalty.
                  if (isInside(endButton, x, y)) {
                     dislike++;
                     levelMistakes++;
                     CategoryModePlayActivity.txtdislike.setText("" + dislike);

                  }


               }
               // Every right button containing the lift point shakes its rrel view and restarts
               // the buzzer.
               if (isInside(CategoryModePlayActivity.rightimg11, x, y)) {
                  showWrongFeedback(CategoryModePlayActivity.rrel1);
               }
               if (isInside(CategoryModePlayActivity.rightimg22, x, y)) {
                  showWrongFeedback(CategoryModePlayActivity.rrel2);
               }
               if (isInside(CategoryModePlayActivity.rightimg33, x, y)) {
                  showWrongFeedback(CategoryModePlayActivity.rrel3);
               }
               if (isInside(CategoryModePlayActivity.rightimg44, x, y)) {
                  showWrongFeedback(CategoryModePlayActivity.rrel4);
               }
               if (isInside(CategoryModePlayActivity.rightimg55, x, y)) {
                  showWrongFeedback(CategoryModePlayActivity.rrel5);
               }


               // Removes the segment added on this gesture's down, whether a real line or a
               // placeholder.
               if (segments.size() > 0) {
                  segments.remove(segments.size() - 1);
               }

               // Written on every mismatch, even when dislike did not change. commit() writes
               // synchronously.
               editor.putInt("DISLIKE", dislike);
               editor.commit();

            } else {
               // Changing startSide means the same pair cannot match again until a new left press
               // sets it.
               startSide = "Left";
               // The segment is not removed here, so the matched line stays drawn. A like is
               // counted only if the press began on the left button.
               if (isInside(startButton, downX, downY)) {
                  likes++;
                  editor.putInt("LIKE", likes);
                  editor.commit();
                  CategoryModePlayActivity.txtlike.setText("" + likes);
               }

               // When soundMuted is false, the text of the right row under the finger is spoken.
               // Otherwise an empty utterance flushes anything queued.
               if (!ActivityLevel.soundMuted) {
                  if (isInside(CategoryModePlayActivity.rightimg11, x, y)) {
                     speak(CategoryModePlayActivity.righttxt1.getText().toString());
                  }
                  if (isInside(CategoryModePlayActivity.rightimg22, x, y)) {
                     speak(CategoryModePlayActivity.righttxt2.getText().toString());
                  }
                  if (isInside(CategoryModePlayActivity.rightimg33, x, y)) {
                     speak(CategoryModePlayActivity.righttxt3.getText().toString());
                  }
                  if (isInside(CategoryModePlayActivity.rightimg44, x, y)) {
                     speak(CategoryModePlayActivity.righttxt4.getText().toString());
                  }
                  if (isInside(CategoryModePlayActivity.rightimg55, x, y)) {
                     speak(CategoryModePlayActivity.righttxt5.getText().toString());
                  }
               } else {
                  tts.speak("", TextToSpeech.QUEUE_FLUSH, null);

               }

               // Flags are set on down and only cleared by mismatches or a cancel. For example,
               // with four rows matched, pressing the fifth sets connected5, and a matching
               // release then reaches this check with all five true.
               if (connected1 && connected2 && connected3 && connected4 && connected5) {
                  if (player != null) {
                     player.release();
                  }
                  player = MediaPlayer.create(getContext(), R.raw.sound_win_puzzle);
                  try {
                     player.setVolume(1.0f, 1.0f);
                     player.start();
                  }catch (Exception ex){
                     ex.printStackTrace();
                  }
                  // Not cancelable, and it ignores outside touches. Back and stray taps cannot
                  // dismiss it, so the player must choose one of the three buttons.
                  Dialog completelevel_d = new Dialog(getContext());
                  completelevel_d.setContentView(R.layout.completelevel_dialog);
                  completelevel_d.setCancelable(false);
                  // A transparent window background lets the dialog layout's own shape show.
                  completelevel_d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  completelevel_d.setCanceledOnTouchOutside(false);
                  Button mainmenu_btn = completelevel_d.findViewById(R.id.main_menu);
                  Button retry_btn = completelevel_d.findViewById(R.id.retry_level);
                  Button next_btn = completelevel_d.findViewById(R.id.next_level);
                  ImageView star=completelevel_d.findViewById(R.id.completelevel_star);
                  ImageView cancel=completelevel_d.findViewById(R.id.iv_close);

                  cancel.setVisibility(View.GONE);
                  // The close button is hidden; clicks on it do nothing
                  cancel.setOnClickListener(new OnClickListener() {
                     @Override
                     public void onClick(View view) {
                     }
                  });
                  star.setBackgroundResource(starIcon);

                  Animation bounce = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
                  // The bounce animation is attached to the star when the dialog is shown.
                  star.setAnimation(bounce);
                  mainmenu_btn.setOnClickListener(new OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        // Clears the drawn lines and the mistake count before the activity closes.
                        segments.removeAll(segments);
                        levelMistakes = 0;
                        ((Activity) getContext()).finish();
                        completelevel_d.dismiss();
                        invalidate();
                     }
                  });
                  // Reloads the same group through the static showGroup and clears all five flags,
                  // so five new connections are needed. The like and dislike counts carry over.
                  retry_btn.setOnClickListener(new OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        segments.removeAll(segments);
                        levelMistakes = 0;
                        CategoryModePlayActivity.showGroup(CategoryModePlayActivity.groupIndex);
                        connected1 = false;
                        connected2 = false;
                        connected3 = false;
                        connected4 = false;
                        connected5 = false;

                        completelevel_d.dismiss();
                        invalidate();
                     }
                  });


                  next_btn.setOnClickListener(new OnClickListener() {
                     @Override
                     public void onClick(View view) {
                        segments.removeAll(segments);
                        levelMistakes = 0;
                        // Wraps back to the first group after the last one. For example, with 4
                        // groups, index 3 > 2 becomes 0, while index 2 advances to 3.
                        if (CategoryModePlayActivity.groupIndex > CategoryModePlayActivity.groups.size() - 2) {
                           CategoryModePlayActivity.groupIndex = 0;
                        } else {
                           CategoryModePlayActivity.groupIndex = CategoryModePlayActivity.groupIndex + 1;
                        }

                        CategoryModePlayActivity.showGroup(CategoryModePlayActivity.groupIndex);
                        connected1 = false;
                        connected2 = false;
                        connected3 = false;
                        connected4 = false;
                        connected5 = false;
                        completelevel_d.dismiss();
                        invalidate();

                     }
                  });

                  completelevel_d.show();

               }
            }

            break;

         case MotionEvent.ACTION_MOVE:
            /**
             * Update the end location of the current segment
             */
            if (segments.size()>0) {
               currentSegment = segments.get(segments.size() - 1);
            } else {
               return true;
            }

            // Placeholder from a missed down. It stays zero-length, and the right-button tracking
            // below is skipped.
            if (currentSegment.startX == 0 && currentSegment.startY == 0) {
               currentSegment.endX = 0;
               currentSegment.endY = 0;
               invalidate();
               return false;
            }

            // The line end follows the finger in view coordinates.
            currentSegment.endX = event.getX();
            currentSegment.endY = event.getY();

            // This is true unless the point lies inside all five right buttons at once, so endSide
            // is reset on nearly every move. The checks at the top of the next event set it again.
            if (!isInside(CategoryModePlayActivity.rightimg11, x, y) ||
                  !isInside(CategoryModePlayActivity.rightimg22, x, y) ||
                  !isInside(CategoryModePlayActivity.rightimg33, x, y) ||
                  !isInside(CategoryModePlayActivity.rightimg44, x, y) ||
                  !isInside(CategoryModePlayActivity.rightimg55, x, y)) {
               endSide = "Right";
            }

            // The first right button under the finger wins, checked in row order. endButton keeps
            // that value after the finger leaves all of them.
            if (isInside(CategoryModePlayActivity.rightimg11, x, y)) {
               endButton = CategoryModePlayActivity.rightimg11;
            } else if (isInside(CategoryModePlayActivity.rightimg22, x, y)) {
               endButton = CategoryModePlayActivity.rightimg22;
            } else if (isInside(CategoryModePlayActivity.rightimg33, x, y)) {
               endButton = CategoryModePlayActivity.rightimg33;
            } else if (isInside(CategoryModePlayActivity.rightimg44, x, y)) {
               endButton = CategoryModePlayActivity.rightimg44;
            } else if (isInside(CategoryModePlayActivity.rightimg55, x, y)) {
               endButton = CategoryModePlayActivity.rightimg55;
            }

            break;

         case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture reopens the pressed left button and drops the segment it started.
            if (startButton == CategoryModePlayActivity.leftimg11) {
               connected1 = false;
            } else if (startButton == CategoryModePlayActivity.leftimg22) {
               connected2 = false;
            } else if (startButton == CategoryModePlayActivity.leftimg33) {
               connected3 = false;
            } else if (startButton == CategoryModePlayActivity.leftimg44) {
               connected4 = false;
            } else if (startButton == CategoryModePlayActivity.leftimg55) {
               connected5 = false;
            }
            // Drops the segment of the cancelled gesture, including a placeholder.
            if (segments.size() > 0) {
               segments.remove(segments.size() - 1);
            }
            break;

         default:
            // Unhandled actions, such as secondary pointers, return without redrawing.
            return true;

      }


      /**
       * Redraw after every handled down, move and up event
       */
      invalidate();

      /**
       * Return event handled (true) for all events
       * we're interested in handling
       */
      return true;

   }


   public void speak(String speak) {
      // QUEUE_FLUSH drops anything still queued or speaking, so only the latest matched text is
      // heard.
      tts.speak(speak, TextToSpeech.QUEUE_FLUSH, null);
   }

   /**
    * Whether the screen point lies inside the view's on-screen bounds
    */
   public final boolean isInside(View obj, int x, int y) {
      // getDrawingRect is in the view's own coordinates. Offsetting it by the screen location
      // makes it comparable to getRawX/getRawY. hitRect and location are shared fields reused by
      // every call.
      obj.getDrawingRect(hitRect);
      obj.getLocationOnScreen(location);
      hitRect.offset(location[0], location[1]);
      // For example, a view on screen at (100,200) with size 80x40 gives the rect
      // (100,200)-(180,240). The point (150,220) is inside, while (180,220) is outside because
      // right and bottom are exclusive. An empty rect contains no point.
      return hitRect.contains(x, y);
   }

   /**
    * Inner class, so each instance is tied to its view. All coordinates are view-local pixels.
    */
   public class LineSegment {
      public float startX = 0, startY = 0;
      public float endX = 0, endY = 0;

      /**
       * Zero-length at the touch point until the first move sets its end.
       */
      public LineSegment(float x, float y) {
         this(x, y, x, y);
      }

      public LineSegment(float startX, float startY, float endX, float endY) {
         this.startX = startX;
         this.startY = startY;
         this.endX = endX;
         this.endY = endY;
      }
   }


}
