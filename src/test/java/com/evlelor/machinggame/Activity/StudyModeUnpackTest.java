/*
 * Opens StudyModePlayActviity on a category whose zip already sits in cacheDir/Kids, then checks
 * when its pictures are unpacked and what titles the items get. setUp stores the password
 * preference before any activity starts. cachedZip writes a zip built by AssetServer next to an
 * empty folder, and open starts the activity with the category under the "Birds" extra. The first
 * test unpacks only after the permission answer; the second finds the folder already filled.
 */
package com.evlelor.machinggame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.TreeSet;

import model.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.update.PreferenceStore;
import stubs.AssetServer;

/** Study mode without a download: a zip already in the cache, the storage-permission answer, and the alphabet's own titles. */
@RunWith(RobolectricTestRunner.class)
public class StudyModeUnpackTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The "type" preference holds AssetServer.PASSWORD as Base64 of its ASCII bytes, and it is
        // saved before any activity is built.
        PreferenceStore.save(app, "type",
                Base64.getEncoder().encodeToString(AssetServer.PASSWORD.getBytes(StandardCharsets.US_ASCII)));
    }

    private File cachedZip(String category, String... pictures) throws IOException {
        File kids = new File(app.getCacheDir(), "Kids");
        File folder = new File(kids, category);
        // mkdirs must create the folder, so each category can be cached only once per test.
        assertTrue(folder.mkdirs());
        Files.write(new File(kids, category + ".zip").toPath(), AssetServer.buildZip(category, Arrays.asList(pictures)));
        return folder;
    }

    private StudyModePlayActviity open(String category) {
        Intent intent = new Intent(app, StudyModePlayActviity.class).putExtra("Birds", category);
        return Robolectric.buildActivity(StudyModePlayActviity.class, intent).setup().get();
    }

    @Test
    public void permissionAnswerUnpacksTheCachedZipIntoItsEmptyFolder() throws IOException {
        File folder = cachedZip("Fruit", "apple", "BANANA");
        StudyModePlayActviity activity = open("Fruit");
        // Robolectric denies the storage permission until it is granted, and without it the
        // activity leaves the zip packed and the list empty.
        assertEquals(0, folder.list().length);
        assertTrue(activity.items.isEmpty());

        // The permission is granted in the shadow and the answer is delivered by hand, since no
        // system dialog runs under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(564, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertNull(activity.downloadDialog);
        assertEquals(2, folder.list().length);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        TreeSet<String> titles = new TreeSet<>();
        for (ImageItem item : activity.items) {
            titles.add(item.title);
            assertEquals(item.title, item.description);
        }
        // File names come back capitalised: "apple" and "BANANA" both become a capital first
        // letter followed by lower case.
        assertEquals(new TreeSet<>(Arrays.asList("Apple", "Banana")), titles);
    }

    @Test
    public void alphabetItemsTakeTitlesAndSpeechFromTheirStrings() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = cachedZip("Alphabet2", "alphabets_a", "alphabets_b");
        // A file already in the folder marks the category as unpacked, so the zip is not opened
        // and the folder keeps just this one file.
        assertTrue(new File(folder, "already-unpacked.png").createNewFile());

        StudyModePlayActviity activity = open("Alphabet2");

        assertEquals(1, folder.list().length);
        assertEquals(1, activity.items.size());
        // The item's title, speech and path come from the alphabet strings and the first picture
        // name, not from the file actually in the folder.
        assertEquals("A for Apple", activity.items.get(0).title);
        assertEquals("A", activity.items.get(0).description);
        assertTrue(activity.items.get(0).imagePath.endsWith("/Kids/Alphabet2/alphabets_a.png"));
    }
}
