/*
 * Plays the addition page by sending touch events straight to the activity's static MatchLineView.
 * setUp writes an 8 by 8 PNG for every question and answer image into the folder that open()
 * names, and gives every media source a fixed duration. open() sets the static page index,
 * launches AdditionActivity with the ResourceLists arrays and idles the looper. Scores are read
 * from the on-screen counters and the LikeDislike preferences, and pairs from the view's strokes
 * and pair flags.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.evlelor.machinggame.GameMode.AdditionActivity;
import com.evlelor.machinggame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The addition game's rules in MatchLineView: a drop on the equal sum scores, a wrong drop does not, five pairs end the page. */
@RunWith(RobolectricTestRunner.class)
public class AdditionMatchingTest {
    private Application app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every media source reports 120 ms and no preparation delay, so players can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
        ResourceLists lists = new ResourceLists();
        File kids = new File(app.getCacheDir(), "Kids");
        File dir = new File(kids, "Aditions");
        // mkdirs returns false if the folder already exists, so this also checks that the test
        // starts from an empty cache.
        assertTrue(dir.mkdirs());
        // The archive is created empty; only its name and place are set up here.
        assertTrue(new File(kids, "Aditions.zip").createNewFile());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (String[] names : new String[][]{lists.QeustionImageNames, lists.AnswerImageNames}) {
            for (String name : names) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }

    private AdditionActivity open(int page) {
        ResourceLists lists = new ResourceLists();
        // The index is static, so it is set before the activity is built.
        AdditionActivity.pageIndex = page;
        Intent intent = new Intent(app, AdditionActivity.class)
                .putExtra("Title", "Addition").putExtra("Title_1", "Addition").putExtra("FolderName", "Aditions")
                .putExtra("ImgTitle", lists.AnswerNames).putExtra("Speech", lists.AnswerNames)
                .putExtra("RightImage", lists.AnswerImageNames).putExtra("LeftImage", lists.QeustionImageNames);
        AdditionActivity activity = Robolectric.buildActivity(AdditionActivity.class, intent).setup().get();
        // Runs work posted during setup, so the cards have their size and place before any drag is
        // aimed at them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Screen position of the view's middle: a view at (100, 200) sized 80 by 40 gives (140, 220).
     */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * Sends a down at the first card, then a move to the second and an up there, 1 ms apart,
     * without going through the window's dispatch. Each event is recycled once handled.
     */
    private static void drag(View from, View to) {
        int[] a = centre(from);
        int[] b = centre(to);
        long t = SystemClock.uptimeMillis();
        int[][] points = {a, b, b};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i, actions[i], points[i][0], points[i][1], 0);
            AdditionActivity.gameView.onTouchEvent(event);
            event.recycle();
        }
    }

    private static void touch(int action, View at) {
        int[] point = centre(at);
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, point[0], point[1], 0);
        AdditionActivity.gameView.onTouchEvent(event);
        event.recycle();
    }

    private static Button[] lefts() {
        return new Button[]{AdditionActivity.leftImage11Button, AdditionActivity.leftImage22Button,
                AdditionActivity.leftImage33Button, AdditionActivity.leftImage44Button, AdditionActivity.leftImage55Button};
    }

    /**
     * Returns the first right card whose text equals the given text when equal is true, or differs
     * from it when equal is false; throws if no card fits.
     */
    private static Button rightWith(CharSequence text, boolean equal) {
        for (Button right : new Button[]{AdditionActivity.rightImage11Button, AdditionActivity.rightImage22Button,
                AdditionActivity.rightImage33Button, AdditionActivity.rightImage44Button, AdditionActivity.rightImage55Button}) {
            if (right.getText().toString().equals(text.toString()) == equal) {
                return right;
            }
        }
        throw new AssertionError("no right card for " + text);
    }

    @Test
    public void rightDropScoresAndWrongDropIsUndone() {
        open(0);
        MatchLineView view = AdditionActivity.gameView;
        Button left = AdditionActivity.leftImage11Button;
        // Checks that layout happened, since every drag is aimed at card centres.
        assertTrue(centre(left)[0] > 0 && left.getWidth() > 0);

        // A wrong drop counts a dislike on screen and in preferences, and leaves no stroke and the
        // pair open.
        drag(left, rightWith(left.getText(), false));
        assertEquals("1", AdditionActivity.dislikeText.getText().toString());
        assertEquals(1, app.getSharedPreferences("LikeDislike", Context.MODE_PRIVATE).getInt("DISLIKE", 0));
        assertTrue(view.strokes.isEmpty());
        assertFalse(view.pairOneDone);

        // A right drop counts a like, keeps its stroke, closes pair one and speaks the card's
        // text. With one pair of five done, no dialog is shown.
        drag(left, rightWith(left.getText(), true));
        assertEquals("1", AdditionActivity.likeText.getText().toString());
        assertEquals(1, app.getSharedPreferences("LikeDislike", Context.MODE_PRIVATE).getInt("LIKE", 0));
        assertEquals(1, view.strokes.size());
        assertTrue(view.pairOneDone);
        assertEquals(left.getText().toString(), shadowOf(MatchLineView.tts).getLastSpokenText());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void fivePairsEndThePageAndNextWrapsAfterTheLast() {
        // The music flag that the dashboard and level screen keep silences the spoken names.
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("key_name", true).commit();
        open(2);
        for (Button left : lefts()) {
            drag(left, rightWith(left.getText(), true));
        }
        assertEquals("5", AdditionActivity.likeText.getText().toString());
        // With the flag set nothing is spoken, so the last spoken text stays empty.
        assertEquals("", shadowOf(MatchLineView.tts).getLastSpokenText());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());

        done.findViewById(R.id.next_level).performClick();
        // Page 2 is the last page here, so next goes back to page 0.
        assertEquals(0, AdditionActivity.pageIndex);
        assertFalse(done.isShowing());
        // The new page starts with no strokes and every pair open, and its left card shows a name
        // from the first five answers.
        assertTrue(AdditionActivity.gameView.strokes.isEmpty());
        assertFalse(AdditionActivity.gameView.pairFiveDone);
        List<String> firstPage = Arrays.asList(new ResourceLists().AnswerNames).subList(0, 5);
        assertTrue(firstPage.contains(AdditionActivity.leftImage11Button.getText().toString()));
    }

    @Test
    public void cancelledDragReopensThePairAndACrossedLeftCardDoesNotScore() {
        open(0);
        MatchLineView view = AdditionActivity.gameView;
        Button left = AdditionActivity.leftImage11Button;
        touch(MotionEvent.ACTION_DOWN, left);
        touch(MotionEvent.ACTION_MOVE, AdditionActivity.rightImage33Button);
        // A cancel after moving over a right card keeps no stroke and leaves the pair open.
        touch(MotionEvent.ACTION_CANCEL, AdditionActivity.rightImage33Button);
        assertTrue(view.strokes.isEmpty());
        assertFalse(view.pairOneDone);

        Button crossed = AdditionActivity.leftImage22Button;
        assertFalse(crossed.getText().toString().equals(left.getText().toString()));
        Button crossedMatch = rightWith(crossed.getText(), true);
        // This drag starts at the first left card, passes over the second, and ends on the second
        // card's match. It scores nothing, and pair one stays open.
        touch(MotionEvent.ACTION_DOWN, left);
        touch(MotionEvent.ACTION_MOVE, crossed);
        touch(MotionEvent.ACTION_MOVE, crossedMatch);
        touch(MotionEvent.ACTION_UP, crossedMatch);
        assertEquals(0, app.getSharedPreferences("LikeDislike", Context.MODE_PRIVATE).getInt("LIKE", 0));
        assertFalse(view.pairOneDone);
    }
}
