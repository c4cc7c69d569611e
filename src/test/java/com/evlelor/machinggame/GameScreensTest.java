/*
 * Opens each game activity through Robolectric with the extras it reads, then checks the static
 * views and page lists it fills. The category games need their pictures on disk first: unpacked
 * writes a folder of small PNGs and an empty zip under cacheDir/Kids. The half-vehicle and match
 * games instead take drawable ids from ResourceLists straight from the intent. Because the pairs
 * are shuffled, assertOneOf checks a button's text against the allowed names rather than one fixed
 * name. setUp grants the storage permission and gives every sound a length in the media player
 * shadow.
 */
package com.evlelor.machinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.evlelor.machinggame.GameMode.ActivityLevel;
import com.evlelor.machinggame.GameMode.ActivityMatch;
import com.evlelor.machinggame.GameMode.AdditionActivity;
import com.evlelor.machinggame.GameMode.CategoryModePlayActivity;
import com.evlelor.machinggame.GameMode.MatchingActivityDuplicate;

import app.drawing.ResourceLists;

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
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Job: the game screens open with their items once their pictures are on disk (the category zip
 * already unpacked into cacheDir/Kids/<folder>/, or drawables for the vehicle and match games).
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120, 0));
    }

    /** The unpacked category: the zip and its folder of pictures, as the download leaves them. */
    private void unpacked(String folder, String... pictures) throws IOException {
        File kids = new File(app.getCacheDir(), "Kids");
        File dir = new File(kids, folder);
        assertTrue(dir.mkdirs());
        // The zip here is an empty file; the tests rely only on it existing beside the filled
        // folder.
        assertTrue(new File(kids, folder + ".zip").createNewFile());
        // One 8 by 8 bitmap is written as a PNG under each picture name, which is enough to decode
        // into a BitmapDrawable.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (String picture : pictures) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, picture))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void assertOneOf(List<String> names, CharSequence text) {
        assertTrue(text + " not in " + names, names.contains(text.toString()));
    }

    @Test
    public void additionGameShowsThePage() throws IOException {
        ResourceLists lists = new ResourceLists();
        // The folder must hold both the question pictures and the answer pictures that the intent
        // names.
        List<String> pictures = new java.util.ArrayList<>(Arrays.asList(lists.QeustionImageNames));
        pictures.addAll(Arrays.asList(lists.AnswerImageNames));
        unpacked("Aditions", pictures.toArray(new String[0]));
        Intent intent = new Intent(app, AdditionActivity.class)
                .putExtra("Title", "Addition").putExtra("Title_1", "Addition").putExtra("FolderName", "Aditions")
                .putExtra("ImgTitle", lists.AnswerNames).putExtra("Speech", lists.AnswerNames)
                .putExtra("RightImage", lists.AnswerImageNames).putExtra("LeftImage", lists.QeustionImageNames);

        Robolectric.buildActivity(AdditionActivity.class, intent).setup();

        // The fields checked are static on the activity class and are read right after setup.
        assertEquals(3, AdditionActivity.cardPages.size());
        assertOneOf(Arrays.asList(lists.AnswerNames), AdditionActivity.leftImage1Button.getText());
        assertTrue(AdditionActivity.leftImage1Button.getBackground() instanceof BitmapDrawable);
        // Having mainLayout as its parent shows that the game view was added to the screen.
        assertEquals(AdditionActivity.mainLayout, AdditionActivity.gameView.getParent());
    }

    @Test
    public void categoryGameShowsThePicturesOfTheFolder() throws IOException {
        unpacked("Animals", "cat.png", "dog.png", "lion.png");
        Intent intent = new Intent(app, CategoryModePlayActivity.class)
                .putExtra("Title", "Animals").putExtra("FolderName", "Animals");

        Robolectric.buildActivity(CategoryModePlayActivity.class, intent).setup();

        // Titles are the file names with .png dropped and the first letter capitalised.
        List<String> names = Arrays.asList("Cat", "Dog", "Lion");
        assertOneOf(names, CategoryModePlayActivity.leftimg1.getText());
        assertOneOf(names, CategoryModePlayActivity.rightimg3.getText());
        assertEquals(CategoryModePlayActivity.mrelative, CategoryModePlayActivity.pairView.getParent());
    }

    @Test
    public void halfVehicleGameSplitsTheDrawables() {
        ResourceLists lists = new ResourceLists();
        Intent intent = new Intent(app, MatchingActivityDuplicate.class)
                .putExtra("Title", "Find half").putExtra("ImgTitle", lists.vehicleList).putExtra("Image", lists.vehicleImages);

        Robolectric.buildActivity(MatchingActivityDuplicate.class, intent).setup();

        assertEquals(5, MatchingActivityDuplicate.cardPages.size());
        assertOneOf(Arrays.asList(lists.vehicleList), MatchingActivityDuplicate.leftButton1.getText());
        Bitmap half = ((BitmapDrawable) MatchingActivityDuplicate.leftButton1.getBackground()).getBitmap();
        // The button shows one half of the split vehicle picture, 24 pixels wide here.
        assertEquals(24, half.getWidth());
        assertEquals(MatchingActivityDuplicate.mainLayout, MatchingActivityDuplicate.boardView.getParent());
    }

    @Test
    public void matchGameShowsTheCards() {
        ResourceLists lists = new ResourceLists();
        // Seven vehicles are taken, and the match game groups them into two small sets.
        String[] titles = Arrays.copyOf(lists.vehicleList, 7);
        int[] images = Arrays.copyOf(lists.vehicleImages, 7);
        Intent intent = new Intent(app, ActivityMatch.class)
                .putExtra("Title", "Vehicles").putExtra("ImgTitle", titles).putExtra("Speech", titles)
                .putExtra("LeftImage", images).putExtra("RightImage", images);

        Robolectric.buildActivity(ActivityMatch.class, intent).setup();

        assertEquals(2, ActivityMatch.smallsets.size());
        assertOneOf(Arrays.asList(titles), ActivityMatch.leftButton1.getText());
        assertEquals(ActivityMatch.matchLayout, ActivityMatch.lineView.getParent());
    }

    @Test
    public void levelScreenKeepsTheSoundChoice() {
        ActivityLevel activity = Robolectric.buildActivity(ActivityLevel.class).setup().get();
        assertEquals(View.VISIBLE, activity.soundOnButton.getVisibility());
        assertEquals(View.GONE, activity.soundOffButton.getVisibility());

        activity.soundOnButton.performClick();

        // Pressing the on button writes true under "key_name" in "MyPref", the same key the
        // dashboard's music toggle uses.
        assertTrue(app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("key_name", false));
        assertEquals(View.VISIBLE, activity.soundOffButton.getVisibility());
        assertNotNull(activity.findViewById(R.id.adMobView));
    }

    @Test
    public void levelScreenStaysSilentOnceTheSoundIsTurnedOff() {
        ActivityLevel activity = Robolectric.buildActivity(ActivityLevel.class).setup().get();
        // Sound is turned off first, so pressing the privacy button must leave the static
        // mediaPlayer silent.
        activity.soundOnButton.performClick();

        activity.privacyButton.performClick();

        assertFalse(ActivityLevel.mediaPlayer.isPlaying());
    }
}
