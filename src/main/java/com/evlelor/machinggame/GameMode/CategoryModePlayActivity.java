/*
 * Shows a matching game for one category of picture cards, downloading and unpacking the
 * category's images into the app cache when needed. The flow is onCreate, then a storage
 * permission check, then downloadAssets, which uses the cached zip or downloads it. Next,
 * extractZip unpacks the zip when the image folder is missing or empty. Then loadItems turns each
 * image file into a CardItem2, splitIntoChunks cuts the list into groups of five, and showGroup
 * fills the five rows with shuffled left and right sides. Views, the card groups, groupIndex and
 * folderName live in static fields so the static methods can reach them, and onDestroy clears the
 * view references again.
 */
package com.evlelor.machinggame.GameMode;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import download.DownloadTask;
import download.Priority;

import downloaderror.DownloadException;

import downloadcallback.DownloadListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import app.drawing.CardItem2;
import app.drawing.MatchLineView2;
import app.studymode.StudyModeResources;
import app.update.PreferenceStore;

import androidx.core.content.ContextCompat;
import zip.ZipExtractor;
import adhelper.AdBannerHelper;
import zip.ZipException;
import androidx.core.app.ActivityCompat;

public class CategoryModePlayActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult compares against it to
     * know the answer belongs to this storage request.
     */
    private static final int PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 564;

    public CategoryModePlayActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_match_category_mode);

        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));

        // The root layout is kept because loadItems later adds the line-drawing MatchLineView2 on
        // top of it.
        mrelative = findViewById(R.id.mrelative);

        rrel1 = findViewById(R.id.rrel1);
        rrel2 = findViewById(R.id.rrel2);
        rrel3 = findViewById(R.id.rrel3);
        rrel4 = findViewById(R.id.rrel4);
        rrel5 = findViewById(R.id.rrel5);

        // Each row has a pair of left buttons (for example leftimg1 and leftimg11) that showGroup
        // always fills with the same image and name.
        leftimg1 = findViewById(R.id.leftimg1);
        leftimg11 = findViewById(R.id.leftimg11);
        leftimg2 = findViewById(R.id.leftimg2);
        leftimg22 = findViewById(R.id.leftimg22);
        leftimg3 = findViewById(R.id.leftimg3);
        leftimg33 = findViewById(R.id.leftimg33);
        leftimg4 = findViewById(R.id.leftimg4);
        leftimg44 = findViewById(R.id.leftimg44);
        leftimg5 = findViewById(R.id.leftimg5);
        leftimg55 = findViewById(R.id.leftimg55);

        rightimg1 = findViewById(R.id.rightimg1);
        rightimg11 = findViewById(R.id.rightimg11);
        rightimg2 = findViewById(R.id.rightimg2);
        rightimg22 = findViewById(R.id.rightimg22);
        rightimg3 = findViewById(R.id.rightimg3);
        rightimg33 = findViewById(R.id.rightimg33);
        rightimg4 = findViewById(R.id.rightimg4);
        rightimg44 = findViewById(R.id.rightimg44);
        rightimg5 = findViewById(R.id.rightimg5);
        rightimg55 = findViewById(R.id.rightimg55);

        righttxt1 = findViewById(R.id.righttxt1);
        righttxt2 = findViewById(R.id.righttxt2);
        righttxt3 = findViewById(R.id.righttxt3);
        righttxt4 = findViewById(R.id.righttxt4);
        righttxt5 = findViewById(R.id.righttxt5);

        txtlike = findViewById(R.id.txtlike);
        txtdislike = findViewById(R.id.txtdislike);

        tv_title= findViewById(R.id.tv_title);
        rate_level= findViewById(R.id.rate_level);
        // Created here, on the main thread, so its callbacks run on the UI thread; the Quit button
        // clears everything queued on it.
        handler = new Handler();

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("onBackPressed ===> onBackPressed");
                // Routes the close icon through the same confirm-before-quit dialog as the system
                // back key.
                onBackPressed();
            }
        });

        handler.postDelayed(new Runnable() {
            public void run() {
            }
        }, 3000);

        // Like and dislike counters come from the private "LikeDislike" preferences, and each
        // shows 0 when its key has never been written.
        prefs = getSharedPreferences("LikeDislike",MODE_PRIVATE);
        txtlike.setText(""+prefs.getInt("LIKE",0));
        txtdislike.setText(""+prefs.getInt("DISLIKE",0));

        // The launching intent must carry extras with at least "Title" and "FolderName"; without
        // extras b is null and the calls below throw.
        Bundle b = getIntent().getExtras();
        tv_title.setText(b.getString("Title"));

        // Stored statically because every cache path (the zip, the extraction folder and each
        // image) is built from this folder name.
        folderName = b.getString("FolderName");
        b.getStringArray("ImgTitle");
        b.getStringArray("Speech");
        b.getStringArray("RightImage");
        b.getStringArray("LeftImage");
        // Both lists are static, so they are replaced on every create to avoid mixing cards from a
        // previous category.
        items = new ArrayList<>();
        groups = new ArrayList<>();

        boolean isContainPermission = false;

        // Before Android 6.0 permissions are granted at install time, so the runtime check only
        // applies from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isContainPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            isContainPermission = true;
        }
        // When the permission is missing, loading is deferred until onRequestPermissionsResult
        // reports back; otherwise assets load immediately.
        if (!isContainPermission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        }else{
            downloadAssets();
        }
    }

    // Fills the five rows with the items of the given group, left and right sides shuffled independently
    public static void showGroup(int index) {
        // Builds an index permutation for the left column: with five cards, shuffling [0,1,2,3,4]
        // might give [3,0,4,1,2], so row 1's left side shows card 3.
        Integer[] leftOrder = new Integer[groups.get(index).size()];
        for (int z = 0; z < leftOrder.length; z++) {
            leftOrder[z] = z;
        }
        // Arrays.asList is backed by the array, so shuffling the list reorders leftOrder itself.
        Collections.shuffle(Arrays.asList(leftOrder));
        // The right column gets its own shuffle, independent of the left one, so a card's left and
        // right halves usually land in different rows and the player has to match them.
        Integer[] rightOrder = new Integer[groups.get(index).size()];
        for (int z = 0; z < rightOrder.length; z++) {
            rightOrder[z] = z;
        }
        Collections.shuffle(Arrays.asList(rightOrder));

        // Groups come from splitIntoChunks with size 5, so i stays within the five rows. For a
        // shorter last group, rows past its size keep whatever they showed before.
        for (int i = 0; i < groups.get(index).size(); i++) {
            List<CardItem2> mGroupList = groups.get(index);

            if (i == 0) {
                // BitmapDrawable built from a path string decodes that image file; leftImage and
                // middleImage hold file paths set in loadItems.
                leftimg1.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg11.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg1.setText(mGroupList.get(leftOrder[i]).name);
                leftimg11.setText(mGroupList.get(leftOrder[i]).name);
                // On the right side only the second button of the pair gets the picture, while
                // both buttons and the text label get the name and text.
                rightimg11.setBackground(new BitmapDrawable(mGroupList.get(rightOrder[i]).middleImage));

                rightimg1.setText(mGroupList.get(rightOrder[i]).name);
                rightimg11.setText(mGroupList.get(rightOrder[i]).name);
                righttxt1.setText(mGroupList.get(rightOrder[i]).text);

                System.out.println(" leftimg1 ===> "+leftimg1.getText());
                System.out.println(" leftimg11 ===> "+leftimg11.getText());
                System.out.println(" rightimage1 ===> "+rightimg1.getText());
                System.out.println(" rightimg11 ===> "+rightimg11.getText());
                System.out.println(" righttxt1 ===> "+righttxt1.getText());
            }
            if (i == 1) {
                leftimg2.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg22.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg2.setText(mGroupList.get(leftOrder[i]).name);
                leftimg22.setText(mGroupList.get(leftOrder[i]).name);
                rightimg22.setBackground(new BitmapDrawable(mGroupList.get(rightOrder[i]).middleImage));

                rightimg2.setText(mGroupList.get(rightOrder[i]).name);
                rightimg22.setText(mGroupList.get(rightOrder[i]).name);
                righttxt2.setText(mGroupList.get(rightOrder[i]).text);
                System.out.println(" leftimg2 ===> "+leftimg2.getText());
                System.out.println(" leftimg22 ===> "+leftimg22.getText());
                System.out.println(" rightimage2 ===> "+rightimg1.getText());
                System.out.println(" rightimg11 ===> "+rightimg22.getText());
                System.out.println(" righttxt1 ===> "+righttxt2.getText());
            }
            if (i == 2) {
                leftimg3.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg33.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg3.setText(mGroupList.get(leftOrder[i]).name);
                leftimg33.setText(mGroupList.get(leftOrder[i]).name);
                rightimg33.setBackground(new BitmapDrawable(mGroupList.get(rightOrder[i]).middleImage));
                rightimg3.setText(mGroupList.get(rightOrder[i]).name);
                rightimg33.setText(mGroupList.get(rightOrder[i]).name);
                righttxt3.setText(mGroupList.get(rightOrder[i]).text);
                System.out.println(" leftimg2 ===> "+leftimg3.getText());
                System.out.println(" leftimg22 ===> "+leftimg33.getText());
                System.out.println(" rightimage2 ===> "+rightimg3.getText());
                System.out.println(" rightimg11 ===> "+rightimg33.getText());
                System.out.println(" righttxt1 ===> "+righttxt3.getText());
            }
            if (i == 3) {
                leftimg4.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg44.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg4.setText(mGroupList.get(leftOrder[i]).name);
                leftimg44.setText(mGroupList.get(leftOrder[i]).name);
                rightimg44.setBackground(new BitmapDrawable(mGroupList.get(rightOrder[i]).middleImage));
                rightimg4.setText(mGroupList.get(rightOrder[i]).name);
                rightimg44.setText(mGroupList.get(rightOrder[i]).name);
                righttxt4.setText(mGroupList.get(rightOrder[i]).text);
                System.out.println(" leftimg4 ===> "+leftimg4.getText());
                System.out.println(" leftimg44 ===> "+leftimg44.getText());
                System.out.println(" rightimage4 ===> "+rightimg4.getText());
                System.out.println(" rightimg44 ===> "+rightimg44.getText());
                System.out.println(" righttxt4 ===> "+righttxt4.getText());
            }
            if (i == 4) {
                leftimg5.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg55.setBackground(new BitmapDrawable(mGroupList.get(leftOrder[i]).leftImage));
                leftimg5.setText(mGroupList.get(leftOrder[i]).name);
                leftimg55.setText(mGroupList.get(leftOrder[i]).name);
                rightimg55.setBackground(new BitmapDrawable(mGroupList.get(rightOrder[i]).middleImage));
                rightimg5.setText(mGroupList.get(rightOrder[i]).name);
                rightimg55.setText(mGroupList.get(rightOrder[i]).name);
                righttxt5.setText(mGroupList.get(rightOrder[i]).text);
                System.out.println(" leftimg5 ===> "+leftimg5.getText());
                System.out.println(" leftimg55 ===> "+leftimg55.getText());
                System.out.println(" rightimage5 ===> "+rightimg5.getText());
                System.out.println(" rightimg55 ===> "+rightimg55.getText());
                System.out.println(" righttxt5 ===> "+righttxt5.getText());
            }

        }
    }

    public static ArrayList<CardItem2> items;
    /**
     * Removes the last extension; the lookbehind needs one character before the dot, so ".png" is
     * kept whole. For example "1.20.png" becomes "1.20", because only the final dot segment
     * matches.
     */
    public static final Pattern PATTERN_FILE_EXT = Pattern.compile("(?<=.)\\.[^.]+$");
    /**
     * Holds the path of the most recently listed file while loadItems runs.
     */
    public String currentPath;

    /**
     * The zip is cached at cacheDir/Kids/<folderName>.zip. If that file exists, the method goes
     * straight to extraction. Otherwise it shows a progress dialog and downloads the zip to that
     * same path, then extracts it once the download completes.
     */
    public final void downloadAssets() {
        try {
            String filepath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/" + folderName + ".zip";
            final File zipFile = new File(filepath);
            // A zip left over from an earlier session is reused without checking whether it is
            // complete.
            if (zipFile.exists()) {
                try {
                    extractZip(zipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(" =========> Exception " + e.getMessage());
                }
            } else {
                downloadDialog = new Dialog(this);
                downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.show();
                // The dialog can't be cancelled by back or outside touch, so the user stays on it
                // until extraction or failure dismisses it.
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                progressText = downloadDialog.findViewById(R.id.tv_percantage);

                String downloadpath = "http://assets.example/files/Android/KidsMatchingGame/" + folderName + ".zip";
                // Output directory plus file name give exactly filepath, so zipFile refers to the
                // downloaded file in onDownloadComplete.
                String outputpath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
                String outputfilename = folderName + ".zip";
                DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest<>(downloadpath, outputpath, outputfilename);
                request.tag = "downloadTest";
                request.priority = Priority.HIGH;
                DownloadTask task = new DownloadTask<>(request);
                // Percent is downloadedBytes*100/totalBytes, truncated: 512000 of 2048000 bytes
                // shows "25 %".
                task.progressListener = (downloadedBytes, totalBytes) ->
                        progressText.setText("Download images.." + (int) (downloadedBytes * 100 / totalBytes) + " %");

                // On success the zip is extracted and loaded. On failure the user sees a toast,
                // the dialog closes and the activity finishes, since there is nothing to play
                // without images.
                task.setDownloadListener(new DownloadListener2() {
                    @Override
                    public void onDownloadComplete() {
                        System.out.println(" =======>>>> onDownloadComplete");
                        try {
                            progressText.setText("Extract file..");
                            extractZip(zipFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadException e) {
                        e.printStackTrace();
                        System.out.println("error " + e.getMessage());
                        Toast.makeText(CategoryModePlayActivity.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                        downloadDialog.dismiss();
                        finish();
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Checks the extraction folder cacheDir/Kids/<folderName>/ and loads directly when it already
     * has files. When the folder is empty, or missing (list returns null), it first extracts the
     * entries under "<folderName>/" from the zip into cacheDir/Kids/. Any ZipException ends the
     * activity with a toast.
     */
    public final void extractZip(String filepath) {
        try {
            // progressText is only set when a download dialog was shown; a cached zip reaches here
            // without one.
            if (progressText != null) {
                progressText.setText("Extract file..");
            }
            String outputpath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
            File absoluteFile = new File(outputpath + folderName + "/");
            String[] list = absoluteFile.list();
            if (list != null) {
                if (list.length > 0) {
                    // Already extracted, so the zip is not opened again and only the cards are
                    // built.
                    if (downloadDialog != null)
                        downloadDialog.dismiss();
                    loadItems();
                } else {
                    try {
                        if (downloadDialog != null)
                            downloadDialog.dismiss();
                        // The second ZipExtractor argument is a char array produced by
                        // StudyModeResources.decodeBase64 from the stored "type" preference, with
                        // an empty string as default.
                        new ZipExtractor(filepath, StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", "")).toCharArray()).extract(folderName + "/", outputpath);
                        if (downloadDialog != null)
                            downloadDialog.dismiss();
                        absoluteFile.list();
                        loadItems();
                    } catch (ZipException e) {
                        e.printStackTrace();
                        System.out.println(" =======>>>> ZipException  " + e.getMessage());
                        if (downloadDialog != null)
                            downloadDialog.dismiss();
                        Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            } else {
                try {
                    // Same extraction as the empty-folder branch, for the case where the folder
                    // does not exist yet.
                    new ZipExtractor(filepath, StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", "")).toCharArray()).extract(folderName + "/", outputpath);
                    if (downloadDialog != null)
                        downloadDialog.dismiss();
                    absoluteFile.list();
                    loadItems();
                } catch (ZipException e) {
                    e.printStackTrace();
                    System.out.println(" =======>>>> ZipException  " + e.getMessage());
                    if (downloadDialog != null)
                        downloadDialog.dismiss();
                    Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Builds one CardItem2 per file in the extracted folder, groups the cards by five, shows the
     * group at groupIndex and then adds the line-drawing overlay. Any exception is only printed,
     * leaving the rows empty.
     */
    public final void loadItems() {
        try {
            String outFilePath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";

            File f = new File(outFilePath + folderName + "/");
            // File.list gives no guaranteed order, so which cards end up together in a group
            // follows the file system's listing.
            String[] mFileList = f.list();
            for (int i = 0; i < mFileList.length; i++) {
                currentPath = StudyModeResources.getKidsCachePath(getApplicationContext(), folderName + "/") + mFileList[i];
                File file = new File(currentPath);
                // Card name is the file name without its extension, with only the first letter
                // uppercase: "APPLE.png" gives "Apple".
                String name = PATTERN_FILE_EXT.matcher(file.getName()).replaceAll("");
                name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();

                CardItem2 item = new CardItem2();
                // Both image fields point at the same file, so the left and right halves of a card
                // show one picture.
                item.leftImage = StudyModeResources.getKidsCachePath(this, folderName + "/") + mFileList[i];
                item.middleImage = StudyModeResources.getKidsCachePath(this, folderName + "/") + mFileList[i];
                item.name = name;
                // By default the label text equals the name; only the Time category replaces it
                // below.
                item.text = name;
                // For Time cards the name is a clock reading such as "1.20", taken from
                // "1.20.png". Listed readings get a spoken-style phrase, for example "12.00"
                // becomes "It's 12 o'clock", and unlisted ones keep the reading. The first
                // matching branch wins.
                if (folderName.equals("Time")) {
                    if (item.name.equals("1.20"))
                        item.text = "1 past 20";
                    else if (item.name.equals("12.00"))
                        item.text = "It's 12 o'clock";
                    else if (item.name.equals("1.30"))
                        item.text = "It's 1 past 30";
                    else if (item.name.equals("2.40"))
                        item.text = "It's 2 past 40";
                    else if (item.name.equals("10.30"))
                        item.text = "It's 10 to 30";
                    else if (item.name.equals("4.50"))
                        item.text = "It's 4 past 50";
                    else if (item.name.equals("2.45"))
                        item.text = "It's 2 past 45";
                    else if (item.name.equals("5.34"))
                        item.text = "It's 5 past 34";
                    else if (item.name.equals("3.15"))
                        item.text = "It's 3 past 15";
                    else if (item.name.equals("5.40"))
                        item.text = "It's 5 past 40";
                    else if (item.name.equals("5.26"))
                        item.text = "It's 5 past 26";
                    else if (item.name.equals("5.45"))
                        item.text = "It's 5 past 45";
                    else if (item.name.equals("7.32"))
                        item.text = "It's 7 to 32";
                    else if (item.name.equals("6.50"))
                        item.text = "It's 6 to 50";
                    else if (item.name.equals("6.00"))
                        item.text = "It's 6 o'clock";
                    else if (item.name.equals("8.00"))
                        item.text = "It's 8 o'clock";
                    else if (item.name.equals("9.15"))
                        item.text = "It's 9 to 15";
                    else if (item.name.equals("8.15"))
                        item.text = "It's 8 to 15";
                    else if (item.name.equals("7.55"))
                        item.text = "It's 7 to 55";
                    else if (item.name.equals("9.45"))
                        item.text = "It's 9 to 45";
                    else if (item.name.equals("5.40"))
                        item.text = "It's 5 to 40";
                }
                items.add(item);
            }
            // In the Alphabet2 category the last listed card is dropped before grouping.
            if (folderName.equals("Alphabet2"))
                items.remove(items.size() - 1);

            // For example, 23 cards become groups of 5, 5, 5, 5 and 3.
            groups = splitIntoChunks(items, 5);

            // Rows are filled first, then MatchLineView2 is added last so it sits above the rows
            // inside mrelative.
            showGroup(groupIndex);
            pairView = new MatchLineView2(this, mrelative);
            mrelative.addView(pairView);
        } catch (Exception e) {
            System.out.println("Exception   setAdapter ==> " + e.getMessage());
        }
    }

    /**
     * Each group is a subList view of items, so items must not be structurally changed while the
     * groups are in use.
     */
    public static ArrayList<List<CardItem2>> groups;
    /**
     * Static and not reset in onCreate, so a value left from an earlier screen in the same process
     * is reused; it starts at 0.
     */
    public static int groupIndex;

    // Method to split an ArrayList into chunks of a given size
    public static ArrayList<List<CardItem2>> splitIntoChunks(ArrayList<CardItem2> list, int chunkSize) {
        // A size of zero would make the loop below never advance, so non-positive sizes are
        // rejected.
        if (chunkSize <= 0) {
            throw new IllegalArgumentException("Invalid chunk size: " + chunkSize);
        }

        // create an ArrayList to store chunk
        ArrayList<List<CardItem2>> chunks = new ArrayList<>(list.size() / chunkSize);

        for (int i = 0; i < list.size(); i += chunkSize) {
            int maxSize = i + chunkSize;
            // Clamps the end of the last chunk: with 12 items and size 5 the chunks are [0,5),
            // [5,10) and [10,12). An empty list gives no chunks.
            int lastElement = maxSize < list.size() ? maxSize : list.size();
            List<CardItem2> chunk = list.subList(i, lastElement);
            chunks.add(chunk);
        }
        return chunks;
    }


    /**
     * Static so the static showGroup and other classes can update the screen; onDestroy clears
     * them to release this activity's views.
     */
    public static TextView tv_title;
    public static ImageView rate_level;
    public static RelativeLayout mrelative, rrel1, rrel2, rrel3, rrel4, rrel5;
    public static MatchLineView2 pairView;
    public static Button leftimg1, leftimg11, leftimg2, leftimg22, leftimg3, leftimg33, leftimg4, leftimg44, leftimg5, leftimg55, rightimg1, rightimg11, rightimg2, rightimg22, rightimg3, rightimg33, rightimg4, rightimg44, rightimg5, rightimg55;
    public static  TextView righttxt1, righttxt2, righttxt3, righttxt4, righttxt5, txtlike, txtdislike;

    public Handler handler;
    public TextView progressText;
    public Dialog downloadDialog;

    /**
     * Back never leaves directly. It shows a non-cancellable dialog where "No" only closes the
     * dialog and "Quit" finishes the activity.
     */
    @Override
    public void onBackPressed() {
        {
            final Dialog dialog = new Dialog(CategoryModePlayActivity.this);
            dialog.setContentView(R.layout.exit_dialog_layout);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Button btnNo = dialog.findViewById(R.id.btn_no);
            Button btnQuit = dialog.findViewById(R.id.btn_quite);
            btnNo.setOnClickListener(v -> {
                dialog.dismiss();
            });
            btnQuit.setOnClickListener(v -> {
                dialog.dismiss();
                // The null token removes every pending callback and message, so delayed work on
                // handler cannot run after finish.
                handler.removeCallbacksAndMessages(null);
                finish();
            });
        }

    }

    public SharedPreferences prefs;
    public static String folderName;

    @Override
    public void onDestroy() {
        // The text-to-speech engine is a static in MatchLineView2 and is shut down with this
        // screen.
        MatchLineView2.tts.shutdown();
        // Statics are cleared only if they still point at this instance's views. A newer instance
        // may have already replaced them, and clearing them would leave it without views.
        if (mrelative != null && mrelative == findViewById(R.id.mrelative)) {
            tv_title = null;
            rate_level = null;
            mrelative = rrel1 = rrel2 = rrel3 = rrel4 = rrel5 = null;
            pairView = null;
            leftimg1 = leftimg11 = leftimg2 = leftimg22 = leftimg3 = leftimg33 = leftimg4 = leftimg44 = leftimg5 = leftimg55 = null;
            rightimg1 = rightimg11 = rightimg2 = rightimg22 = rightimg3 = rightimg33 = rightimg4 = rightimg44 = rightimg5 = rightimg55 = null;
            righttxt1 = righttxt2 = righttxt3 = righttxt4 = righttxt5 = txtlike = txtdislike = null;
        }
        super.onDestroy();
    }


    /**
     * Any answer for this request code starts downloadAssets, whatever grantResults holds; the
     * download and extraction write into the app cache directory.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            try {
                downloadAssets();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
