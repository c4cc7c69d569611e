/*
 * Robolectric tests open the category, study and level mode screens, move their ViewPager to a
 * page, press start and inspect the intent recorded for the play screen. swipeTo jumps without
 * animation and then drains the main looper, so page-change callbacks have run before a test reads
 * the screen's selected index. The checks cover the page counts (25 categories, 17 level games),
 * which page maps to which folder and title, and the extra keys each play screen receives.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.Activity.CategoryModeActvity;
import com.evlelor.machinggame.Activity.LevelModeActvity;
import com.evlelor.machinggame.Activity.StudyModeActvity;
import com.evlelor.machinggame.Activity.StudyModePlayActviity;
import com.evlelor.machinggame.GameMode.AdditionActivity;
import com.evlelor.machinggame.GameMode.CategoryModePlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs: the category, study and level mode screens page through their entries and start the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class ModeScreensTest {

    @Before
    public void soundsPlay() {
        // Each media source reports a 120 ms duration and a zero preparation delay, so any sound a
        // screen starts has a known length and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
    }

    private static void swipeTo(ViewPager pager, int page) {
        // Passing false skips the smooth scroll so the page changes at once. The idle then
        // delivers callbacks posted to the main looper.
        pager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void categoryModeStartsTheSelectedCategory() {
        CategoryModeActvity activity = Robolectric.buildActivity(CategoryModeActvity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_images);
        // The category pager has 25 entries, and page 1 is Birds.
        assertEquals(25, pager.getAdapter().getCount());
        swipeTo(pager, 1);

        activity.findViewById(R.id.iv_start).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryModePlayActivity.class.getName(), play.getComponent().getClassName());
        // The category screen sends the same name under both FolderName and Title.
        assertEquals("Birds", play.getStringExtra("FolderName"));
        assertEquals("Birds", play.getStringExtra("Title"));
    }

    @Test
    public void studyModeStartsTheSelectedCategory() {
        StudyModeActvity activity = Robolectric.buildActivity(StudyModeActvity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_images);
        swipeTo(pager, 2);
        // selectedIndex is read directly from the screen to confirm that the swipe's callback
        // moved the selection to page 2.
        assertEquals(2, activity.selectedIndex);

        activity.findViewById(R.id.iv_start).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyModePlayActviity.class.getName(), play.getComponent().getClassName());
        // The study screen passes the category name under the extra key "Birds"; on page 2 its
        // value is Numbers.
        assertEquals("Numbers", play.getStringExtra("Birds"));
    }

    @Test
    public void levelModeStartsTheSelectedGame() {
        LevelModeActvity activity = Robolectric.buildActivity(LevelModeActvity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_images);
        // Seventeen games, and page 13 starts AdditionActivity.
        assertEquals(17, pager.getAdapter().getCount());
        swipeTo(pager, 13);
        assertEquals(13, activity.currentPage);

        activity.findViewById(R.id.iv_start).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdditionActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Aditions", play.getStringExtra("FolderName"));
        // The title and left-image arrays must have the same length, one image per title. Index 1
        // is read, so the array needs at least two entries.
        String[] titles = play.getStringArrayExtra("ImgTitle");
        assertEquals(titles.length, play.getStringArrayExtra("LeftImage").length);
        assertTrue(play.getStringArrayExtra("LeftImage")[1].startsWith("left_que_"));

        // Each game carries its own title: Same Object is not titled as the shapes game before it.
        swipeTo(pager, 8);
        // getNextStartedActivity removes each intent it returns, so after this second click it
        // yields the page 8 intent and not the earlier one.
        activity.findViewById(R.id.iv_start).performClick();
        play = shadowOf(activity).getNextStartedActivity();
        assertEquals("Same Object", play.getStringExtra("FolderName"));
        assertEquals("Same Object", play.getStringExtra("Title"));
    }
}
