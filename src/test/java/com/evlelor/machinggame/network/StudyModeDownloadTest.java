/*
 * Runs StudyModePlayActviity under Robolectric against the local StubServers, which are started
 * once for the whole class and shared by every test. Each test first stores a Base64 password
 * under "type" and opens the screen with a category. It then polls the main looper until the
 * screen reaches a visible state. Finally it checks what ended up under the cache directory's Kids
 * folder, in the RecyclerView adapter, in the download dialog and in whether the activity is
 * finishing. The asset catalog is shared state: one test removes an entry and puts it back in a
 * finally block.
 */
package com.evlelor.machinggame.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.machinggame.Activity.StudyModePlayActviity;
import com.evlelor.machinggame.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import adapter.ImageAdapter;
import app.studymode.StudyModeResources;
import app.update.PreferenceStore;
import stubs.AssetServer;
import stubs.StubServers;

/**
 * Study mode's category pictures: the zip is downloaded from the asset stand-in, unpacked with the
 * password from the stored "type", listed with their pictures and spoken on a click (under the
 * start's graphics mode); a failed download and a wrong password take the screen's own error paths.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyModeDownloadTest {
    private static StubServers servers;
    private Application app;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Files.createTempFile makes an empty file, so the update answer is empty; no test here
        // reads it.
        servers = StubServers.start(0, Files.createTempFile("update", ".json"));
        servers.pointGameAtStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        // Runs once, after the last test of the class.
        servers.stop();
    }

    @Before
    public void grantStorage() {
        // Robolectric gives each test a fresh application, so the permission is granted again
        // before every test.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private StudyModePlayActviity open(String category) {
        // The extra key is "Birds" whatever the category; only the value names the category to
        // load.
        Intent intent = new Intent(app, StudyModePlayActviity.class).putExtra("Birds", category);
        // setup() drives the activity through create, start and resume, so the download begins
        // before this returns.
        return Robolectric.buildActivity(StudyModePlayActviity.class, intent).setup().get();
    }

    private static void storeType(Application app, String password) {
        // The screen reads "type" as Base64 of the password's ASCII bytes; for example "abc" is
        // stored as "YWJj".
        PreferenceStore.save(app, "type", Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.US_ASCII)));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Twenty-second deadline; past it the assertion fails with "timed out" instead of looping
        // forever.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives worker threads time to progress, and idle() then runs whatever they
            // posted to the main looper before the condition is checked again.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsUnpacksListsAndSpeaksTheCategory() throws Exception {
        storeType(app, AssetServer.PASSWORD);
        StudyModePlayActviity activity = open("Alphabet2");

        // A set adapter is the sign that unpacking and listing have finished.
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        // One row per name in alphabetImageNames.
        assertEquals(StudyModeResources.alphabetImageNames.length, activity.recyclerView.getAdapter().getItemCount());
        // The zip is unpacked into a folder named after the category under cacheDir/Kids.
        assertTrue(new File(app.getCacheDir(), "Kids/Alphabet2/alphabets_a.png").isFile());
        assertFalse(activity.downloadDialog.isShowing());

        // Idling lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = activity.recyclerView.findViewHolderForAdapterPosition(0);
        TextView title = row.itemView.findViewById(R.id.tv_item_title);
        ImageView picture = row.itemView.findViewById(R.id.iv_item_image);
        assertEquals("A for Apple", title.getText().toString());
        // Under NATIVE graphics mode the decoded picture has a real width, so a width above zero
        // shows the image file was actually read.
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 0);

        row.itemView.performClick();
        // Clicking the first row is expected to speak just the letter, not the whole title.
        assertEquals("A", shadowOf(((ImageAdapter) activity.recyclerView.getAdapter()).tts).getLastSpokenText());
    }

    @Test
    public void failedDownloadClosesTheScreen() throws Exception {
        storeType(app, AssetServer.PASSWORD);
        // Without a catalog entry the download fails; remove returns the list so the finally block
        // can restore it for the other tests sharing the servers.
        List<String> birds = servers.assets.catalog.remove("Birds");
        try {
            StudyModePlayActviity activity = open("Birds");

            waitFor(activity::isFinishing);

            assertEquals("Something went wrong..", ShadowToast.getTextOfLatestToast());
            // A failed download must leave no partial zip behind.
            assertFalse(new File(app.getCacheDir(), "Kids/Birds.zip").exists());
        } finally {
            servers.assets.catalog.put("Birds", birds);
        }
    }

    @Test
    public void wrongPasswordUnpacksNothing() throws Exception {
        // Any password other than AssetServer.PASSWORD makes extraction fail.
        storeType(app, "not-the-password");
        StudyModePlayActviity activity = open("Fruit");

        // The progress text turns to "Extract file.." once the download has finished and
        // extraction starts.
        waitFor(() -> "Extract file..".contentEquals(activity.percentageText.getText()));
        // One more idle lets the extraction failure reach the screen before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // The downloaded zip stays, but no folder is unpacked, nothing is listed, the dialog is
        // closed and the screen finishes.
        assertTrue(new File(app.getCacheDir(), "Kids/Fruit.zip").isFile());
        assertFalse(new File(app.getCacheDir(), "Kids/Fruit").exists());
        assertTrue(activity.items.isEmpty());
        assertFalse(activity.downloadDialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
